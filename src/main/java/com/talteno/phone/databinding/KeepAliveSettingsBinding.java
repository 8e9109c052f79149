package com.talteno.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talteno.phone.R;

/**
 * Binds the views of layout keep_alive_settings; bind throws when a required view is missing.
 */
public final class KeepAliveSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button btnBatteryOptimization;

  @NonNull
  public final LinearLayoutCompat layoutImg1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final LinearLayoutCompat layoutImg2;

  @NonNull
  public final Button btnAliveSettings;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvDesc3;

  @NonNull
  public final LinearLayoutCompat layoutImg3;

  @NonNull
  public final Button btnSystemSettings;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvDesc4;

  @NonNull
  public final LinearLayoutCompat layoutImg4;

  private KeepAliveSettingsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull Button btnBatteryOptimization, @NonNull LinearLayoutCompat layoutImg1, @NonNull TextView tvTitle2, @NonNull TextView tvDesc2, @NonNull LinearLayoutCompat layoutImg2, @NonNull Button btnAliveSettings, @NonNull TextView tvTitle3, @NonNull TextView tvDesc3, @NonNull LinearLayoutCompat layoutImg3, @NonNull Button btnSystemSettings, @NonNull TextView tvTitle4, @NonNull TextView tvDesc4, @NonNull LinearLayoutCompat layoutImg4) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnBatteryOptimization = btnBatteryOptimization;
    this.layoutImg1 = layoutImg1;
    this.tvTitle2 = tvTitle2;
    this.tvDesc2 = tvDesc2;
    this.layoutImg2 = layoutImg2;
    this.btnAliveSettings = btnAliveSettings;
    this.tvTitle3 = tvTitle3;
    this.tvDesc3 = tvDesc3;
    this.layoutImg3 = layoutImg3;
    this.btnSystemSettings = btnSystemSettings;
    this.tvTitle4 = tvTitle4;
    this.tvDesc4 = tvDesc4;
    this.layoutImg4 = layoutImg4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KeepAliveSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeepAliveSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.keep_alive_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeepAliveSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.btn_battery_optimization;
      Button btnBatteryOptimization = ViewBindings.findChildViewById(rootView, id);
      if (btnBatteryOptimization == null) {
        break missingId;
      }

      id = R.id.layout_img1;
      LinearLayoutCompat layoutImg1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.layout_img2;
      LinearLayoutCompat layoutImg2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg2 == null) {
        break missingId;
      }

      id = R.id.btn_alive_settings;
      Button btnAliveSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnAliveSettings == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      id = R.id.layout_img3;
      LinearLayoutCompat layoutImg3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg3 == null) {
        break missingId;
      }

      id = R.id.btn_system_settings;
      Button btnSystemSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSystemSettings == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_desc4;
      TextView tvDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc4 == null) {
        break missingId;
      }

      id = R.id.layout_img4;
      LinearLayoutCompat layoutImg4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg4 == null) {
        break missingId;
      }

      return new KeepAliveSettingsBinding((LinearLayout) rootView, toolbar, btnBatteryOptimization, layoutImg1, tvTitle2, tvDesc2, layoutImg2, btnAliveSettings, tvTitle3, tvDesc3, layoutImg3, btnSystemSettings, tvTitle4, tvDesc4, layoutImg4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
