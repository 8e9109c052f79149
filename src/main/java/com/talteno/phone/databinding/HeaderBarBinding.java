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
 * Binds the views of layout header_bar; bind throws when a required view is missing.
 */
public final class HeaderBarBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbDay;

  @NonNull
  public final AppCompatRadioButton rbWeek;

  @NonNull
  public final AppCompatRadioButton rbMonth;

  @NonNull
  public final AppCompatRadioButton rbYear;

  private HeaderBarBinding(@NonNull RadioGroup rootView, @NonNull RadioGroup radioGroup, @NonNull AppCompatRadioButton rbDay, @NonNull AppCompatRadioButton rbWeek, @NonNull AppCompatRadioButton rbMonth, @NonNull AppCompatRadioButton rbYear) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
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
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBarBinding bind(@NonNull View rootView) {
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

      RadioGroup radioGroup = (RadioGroup) rootView;
      return new HeaderBarBinding((RadioGroup) rootView, radioGroup, rbDay, rbWeek, rbMonth, rbYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
