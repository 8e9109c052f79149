package com.talteno.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.talteno.phone.R;
import com.talteno.phone.view.CountDownButton;

/**
 * Binds the views of layout bind_mobile; bind throws when a required view is missing.
 */
public final class BindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView btnClearPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final CountDownButton btnGetCode;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final Button btnBind;

  private BindMobileBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull EditText etPhone, @NonNull ImageView btnClearPhone, @NonNull EditText etCode, @NonNull CountDownButton btnGetCode, @NonNull CheckBox cbAgreement, @NonNull TextView tvUserAgreement, @NonNull TextView tvPrivacyPolicy, @NonNull Button btnBind) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.etPhone = etPhone;
    this.btnClearPhone = btnClearPhone;
    this.etCode = etCode;
    this.btnGetCode = btnGetCode;
    this.cbAgreement = cbAgreement;
    this.tvUserAgreement = tvUserAgreement;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.btnBind = btnBind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindMobileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.btn_clear_phone;
      ImageView btnClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnClearPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      CountDownButton btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      return new BindMobileBinding((LinearLayout) rootView, toolbar, etPhone, btnClearPhone, etCode, btnGetCode, cbAgreement, tvUserAgreement, tvPrivacyPolicy, btnBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
