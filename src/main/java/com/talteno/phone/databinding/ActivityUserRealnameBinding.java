package com.talteno.phone.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of layout activity_user_realname; the concrete class comes from the data binder mapper.
 */
public abstract class ActivityUserRealnameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final LayoutRealnameItemBinding itemCertificateNumber;

  @NonNull
  public final LayoutRealnameItemBinding itemCertificateType;

  @NonNull
  public final LayoutRealnameItemBinding itemMobile;

  @NonNull
  public final LayoutRealnameItemBinding itemName;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityUserRealnameBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnSave, LayoutRealnameItemBinding itemCertificateNumber, LayoutRealnameItemBinding itemCertificateType, LayoutRealnameItemBinding itemMobile, LayoutRealnameItemBinding itemName, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.itemCertificateNumber = itemCertificateNumber;
    this.itemCertificateType = itemCertificateType;
    this.itemMobile = itemMobile;
    this.itemName = itemName;
    this.toolbar = toolbar;
  }
}
