/*
 * Gives typed access to the views of the button list item layout so callers skip repeated ID
 * lookups. Both inflate overloads build the layout from LayoutIds.button_list_item and pass the
 * new root to bind. bind finds each required child by ID, then wraps the root and the eight
 * children in a new instance. It can also be called directly on a view that is already inflated.
 * If any required child is absent, it throws a NullPointerException naming the first missing ID.
 */
package com.talteno.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talteno.phone.ResourceIds.IntegerIds;
import com.talteno.phone.ResourceIds.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayoutCompat firstRow;

  @NonNull
  public final LinearLayoutCompat secondRow;

  @NonNull
  public final LinearLayoutCompat thirdRow;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  private ButtonListItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton button,
      @NonNull AppCompatImageView image, @NonNull LinearLayoutCompat firstRow,
      @NonNull LinearLayoutCompat secondRow, @NonNull LinearLayoutCompat thirdRow,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach set to false, so the root still gets layout
    // params sized for that parent while the attach step stays here. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(LayoutIds.button_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonListItemBinding bind(@NonNull View rootView) {
    // Stop at the first required child view that is missing.
    int id;
    // id always holds the last ID tried, so after a break it identifies the view that was not
    // found. The labeled block lets all eight checks share one throw site.
    missingId: {
      id = IntegerIds.listItemButton;
      AppCompatButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = IntegerIds.listItemImage;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = IntegerIds.listItemFirstRow;
      LinearLayoutCompat firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = IntegerIds.listItemSecondRow;
      LinearLayoutCompat secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = IntegerIds.listItemThirdRow;
      LinearLayoutCompat thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = IntegerIds.listItemTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = IntegerIds.listItemSubtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The footer is looked up under the shared infoText ID, which ButtonPairBinding also uses
      // for its title, so changing that ID in either layout affects both bindings.
      id = IntegerIds.infoText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // therefore raises ClassCastException, not the missing view error.
      return new ButtonListItemBinding((ConstraintLayout) rootView, button, image, firstRow,
          secondRow, thirdRow, titleText, subtitleText, footerText);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
