package com.talteno.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talteno.phone.R;

/**
 * Binds the views of layout layout_time_dimension; bind throws when a required view is missing.
 */
public final class LayoutTimeDimensionBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup rgTimeDimension;

  @NonNull
  public final AppCompatRadioButton rbDay;

  @NonNull
  public final AppCompatRadioButton rbWeek;

  @NonNull
  public final AppCompatRadioButton rbMonth;

  @NonNull
  public final AppCompatRadioButton rbYear;

  private LayoutTimeDimensionBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup rgTimeDimension, @NonNull AppCompatRadioButton rbDay, @NonNull AppCompatRadioButton rbWeek, @NonNull AppCompatRadioButton rbMonth, @NonNull AppCompatRadioButton rbYear) {
    this.rootView = rootView;
    this.rgTimeDimension = rgTimeDimension;
    this.rbDay = rbDay;
    this.rbWeek = rbWeek;
    this.rbMonth = rbMonth;
    this.rbYear = rbYear;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimeDimensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimeDimensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_time_dimension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimeDimensionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_day;
      AppCompatRadioButton rbDay = ViewBindings.findChildViewById(rootView, id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_week;
      AppCompatRadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rb_month;
      AppCompatRadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_year;
      AppCompatRadioButton rbYear = ViewBindings.findChildViewById(rootView, id);
      if (rbYear == null) {
        break missingId;
      }

      RadioGroup rgTimeDimension = (RadioGroup) rootView;
      return new LayoutTimeDimensionBinding((RadioGroup) rootView, rgTimeDimension, rbDay, rbWeek, rbMonth, rbYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
