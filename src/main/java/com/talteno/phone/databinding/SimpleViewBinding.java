/*
 * Wraps the root of LayoutIds.simple_view, a layout with no child views to find. The inflate
 * overloads pass the new root to bind, which stores it twice.
 */
package com.talteno.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteno.phone.ResourceIds.LayoutIds;

import androidx.viewbinding.ViewBinding;

public final class SimpleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Always the same object as rootView, exposed publicly because rootView is private.
   */
  @NonNull
  public final View rootAlias;

  private SimpleViewBinding(@NonNull View rootView, @NonNull View rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.simple_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // an immediate, named failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    return new SimpleViewBinding(rootView, rootView);
  }
}
