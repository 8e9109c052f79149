/*
 * Binds the views of the ble_sport_chart layout to typed fields. inflate builds the view tree and
 * hands it to bind, which finds each required child by id and passes all fifteen, with the
 * ConstraintLayout root, to the private constructor. A caller can also pass an already inflated
 * root straight to bind. Every field is final and set once, so a binding object always refers to
 * one inflated tree. If any required view is absent, bind stops at the first missing id and throws
 * instead of returning a partial binding.
 */
package com.talteno.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;
import com.talteno.phone.view.customchart.blesportchart.LwkBleBarChart;

public final class BleSportChartBinding implements ViewBinding {
  /**
   * The inflated root. It is kept private and is reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull

  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LwkBleBarChart barChart;

  @NonNull
  public final LinearLayoutCompat legendLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  /**
   * Private, so instances come only from bind, after every argument has been found in the tree.
   */
  private BleSportChartBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LwkBleBarChart barChart, @NonNull LinearLayoutCompat legendLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon, @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull TextView unitText, @NonNull TextView labelText, @NonNull TextView timeText, @NonNull TextView dateText,
      @NonNull TextView summaryText, @NonNull TextView noteText, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.divider = divider;
    this.barChart = barChart;
    this.legendLayout = legendLayout;
    this.contentLayout = contentLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.labelText = labelText;
    this.timeText = timeText;
    this.dateText = dateText;
    this.summaryText = summaryText;
    this.noteText = noteText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleSportChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleSportChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true inflate would return the parent rather
    // than the layout root and bind would search the wrong view. The parent is still used to build
    // the root's layout params.
    View root = inflater.inflate(R.layout.ble_sport_chart, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleSportChartBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so when a lookup fails the code after the block knows which
    // view was missing.
    int bindingId;
    // Any failed lookup breaks out of this labeled block. Only the path where all fifteen views
    // are found reaches the return inside it.
    missingId: {
    bindingId = R.id.divider;
    // The order of lookups decides which id is reported when several are missing: with both
    // divider and footer_text absent, only divider is named.
    View divider = ViewBindings.findChildViewById(rootView, bindingId);
    if (divider == null) {
      break missingId;
    }

    bindingId = R.id.bar_chart;
    LwkBleBarChart barChart = ViewBindings.findChildViewById(rootView, bindingId);
    if (barChart == null) {
      break missingId;
    }

    bindingId = R.id.legend_layout;
    LinearLayoutCompat legendLayout = ViewBindings.findChildViewById(rootView, bindingId);
    if (legendLayout == null) {
      break missingId;
    }

    bindingId = R.id.content_layout;
    ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, bindingId);
    if (contentLayout == null) {
      break missingId;
    }

    bindingId = R.id.left_icon;
    AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, bindingId);
    if (leftIcon == null) {
      break missingId;
    }

    bindingId = R.id.right_icon;
    AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, bindingId);
    if (rightIcon == null) {
      break missingId;
    }

    bindingId = R.id.title_text;
    TextView titleText = ViewBindings.findChildViewById(rootView, bindingId);
    if (titleText == null) {
      break missingId;
    }

    bindingId = R.id.value_text;
    TextView valueText = ViewBindings.findChildViewById(rootView, bindingId);
    if (valueText == null) {
      break missingId;
    }

    bindingId = R.id.unit_text;
    TextView unitText = ViewBindings.findChildViewById(rootView, bindingId);
    if (unitText == null) {
      break missingId;
    }

    bindingId = R.id.label_text;
    TextView labelText = ViewBindings.findChildViewById(rootView, bindingId);
    if (labelText == null) {
      break missingId;
    }

    bindingId = R.id.time_text;
    TextView timeText = ViewBindings.findChildViewById(rootView, bindingId);
    if (timeText == null) {
      break missingId;
    }

    bindingId = R.id.date_text;
    TextView dateText = ViewBindings.findChildViewById(rootView, bindingId);
    if (dateText == null) {
      break missingId;
    }

    bindingId = R.id.summary_text;
    TextView summaryText = ViewBindings.findChildViewById(rootView, bindingId);
    if (summaryText == null) {
      break missingId;
    }

    bindingId = R.id.note_text;
    TextView noteText = ViewBindings.findChildViewById(rootView, bindingId);
    if (noteText == null) {
      break missingId;
    }

    bindingId = R.id.footer_text;
    TextView footerText = ViewBindings.findChildViewById(rootView, bindingId);
    if (footerText == null) {
      break missingId;
    }

    // Casts the root itself to ConstraintLayout. A layout whose root is another type would throw
    // ClassCastException here even though every child was found.
    return new BleSportChartBinding((ConstraintLayout) rootView, divider, barChart, legendLayout,
      contentLayout, leftIcon, rightIcon, titleText, valueText, unitText, labelText, timeText,
      dateText, summaryText, noteText, footerText);
    }
    // Reached only through a break. It turns the numeric id into its resource name, in the form
    // package:id/divider, so the message names the view.
    String missingId = rootView.getResources().getResourceName(bindingId);
    // Fails the whole bind rather than leaving a field null, which keeps the @NonNull promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
