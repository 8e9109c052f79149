/*
 * Binds the pager screen layout to its superclass's typed fields. At class load, a static table
 * assigns each view ID a slot index. The public constructor has ViewDataBinding.mapBindings fill a
 * nine-slot array from that table. The private constructor then passes the slots in the
 * superclass's order and wraps the two bar views in their own bindings. This layout holds no
 * variables or observed fields, so the dirty-flag logic only marks whether a rebind is pending.
 */
package com.talteno.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talteno.phone.ResourceIds.IntegerIds;

public class FragmentPagerBinding extends AbstractFragmentBinding {
  /**
   * Null means no included layouts are mapped. The header and title bars are found by ID and bound
   * by hand in the constructor.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedViews;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludedViews = null;
    // Keys are view IDs and values are slot indices in the array mapBindings returns. Slots 0 and
    // 1 are not listed; they hold the two LinearLayouts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(IntegerIds.titleBar, 2);
    sViewsWithIds.put(IntegerIds.headerBar, 3);
    sViewsWithIds.put(IntegerIds.fragmentContainer2, 4);
    sViewsWithIds.put(IntegerIds.fragmentContainer1, 5);
    sViewsWithIds.put(IntegerIds.fragmentContainer4, 6);
    sViewsWithIds.put(IntegerIds.fragmentContainer3, 7);
    sViewsWithIds.put(IntegerIds.fragmentContainer5, 8);
  }
  @NonNull
  private final LinearLayout linearLayout1;
  @NonNull
  private final LinearLayout linearLayout2;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
   * runs.
   */
  private long dirtyFlags = -1;
  public FragmentPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // 9 is the array size and must exceed the highest slot index used, which is 8.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludedViews, sViewsWithIds));
  }
  private FragmentPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are reordered for the superclass. For example, fragmentContainer1 sits in slot 5 but
      // is passed first, and containers 2 to 5 follow from slots 4, 7, 6 and 8. A missing bar view
      // yields a null binding.
      super(bindingComponent, root, 0
            , bindings[3] != null ? HeaderBarBinding.bind((View) bindings[3]) : null
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , bindings[2] != null ? TitleBarBinding.bind((View) bindings[2]) : null
            );
        this.linearLayout1 = (android.widget.LinearLayout) bindings[0];
        this.linearLayout1.setTag(null);
        this.linearLayout2 = (android.widget.LinearLayout) bindings[1];
        this.linearLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Marks a full rebind as pending. The lock keeps the flag consistent with
          // hasPendingBindings and executeBindings on other threads.
          dirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
        case 0 :
            return false;
      }
      return false;
  }
  @Override

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored; each call reports true whatever the id.
    boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected void executeBindings() {
      synchronized(this) {
          // Binding only clears the pending flag, since there are no expressions to evaluate.
          dirtyFlags = 0;
      }
  }
}
