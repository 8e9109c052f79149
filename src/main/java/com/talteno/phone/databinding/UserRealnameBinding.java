package com.talteno.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talteno.phone.R;

/**
 * Binding the data binder mapper makes for layout activity_user_realname.
 */
public class UserRealnameBinding extends ActivityUserRealnameBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Keys are view ids, values are slots of the array mapBindings fills; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_save, 1);
    sViewsWithIds.put(R.id.item_certificate_number, 2);
    sViewsWithIds.put(R.id.item_certificate_type, 3);
    sViewsWithIds.put(R.id.item_mobile, 4);
    sViewsWithIds.put(R.id.item_name, 5);
    sViewsWithIds.put(R.id.toolbar, 6);
  }

  @NonNull
  private final View mboundView0;

  private long mDirtyFlags = -1;

  public UserRealnameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UserRealnameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]
        , bindings[2] != null ? LayoutRealnameItemBinding.bind((View) bindings[2]) : null
        , bindings[3] != null ? LayoutRealnameItemBinding.bind((View) bindings[3]) : null
        , bindings[4] != null ? LayoutRealnameItemBinding.bind((View) bindings[4]) : null
        , bindings[5] != null ? LayoutRealnameItemBinding.bind((View) bindings[5]) : null
        , (Toolbar) bindings[6]
        );
    this.mboundView0 = (View) bindings[0];
    // Clears the layout tag; the binding now holds the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
