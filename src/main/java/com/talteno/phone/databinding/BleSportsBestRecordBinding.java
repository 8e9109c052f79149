package com.talteno.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talteno.phone.R;

/**
 * Binds the views of layout ble_sports_best_record; bind throws when a required view is missing.
 */
public final class BleSportsBestRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinearLayout layoutCard1;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final LinearLayout layoutCard2;

  @NonNull
  public final TextView tvCard2Value;

  @NonNull
  public final LinearLayout layoutCard3;

  @NonNull
  public final TextView tvDuration;

  private BleSportsBestRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle, @NonNull TextView tvDate, @NonNull LinearLayout layoutCard1, @NonNull TextView tvDistance, @NonNull LinearLayout layoutCard2, @NonNull TextView tvCard2Value, @NonNull LinearLayout layoutCard3, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvDate = tvDate;
    this.layoutCard1 = layoutCard1;
    this.tvDistance = tvDistance;
    this.layoutCard2 = layoutCard2;
    this.tvCard2Value = tvCard2Value;
    this.layoutCard3 = layoutCard3;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BleSportsBestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BleSportsBestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ble_sports_best_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BleSportsBestRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.layout_card1;
      LinearLayout layoutCard1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard1 == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.layout_card2;
      LinearLayout layoutCard2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard2 == null) {
        break missingId;
      }

      id = R.id.tv_card2_value;
      TextView tvCard2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvCard2Value == null) {
        break missingId;
      }

      id = R.id.layout_card3;
      LinearLayout layoutCard3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard3 == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new BleSportsBestRecordBinding((LinearLayout) rootView, tvTitle, tvSubtitle, tvDate, layoutCard1, tvDistance, layoutCard2, tvCard2Value, layoutCard3, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
