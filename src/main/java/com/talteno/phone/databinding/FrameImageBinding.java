/*
 * Binds the frame_image layout, a FrameLayout root holding one AppCompatImageView. inflate builds
 * the tree and passes it to bind, which looks up the image by id and hands both views to the
 * private constructor. frameContainer and the root are the same FrameLayout object, so the binding
 * exposes it under two names. A missing image view makes bind throw rather than return a partial
 * binding.
 */
package com.talteno.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class FrameImageBinding implements ViewBinding {
  @NonNull

  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final FrameLayout frameContainer;

  private FrameImageBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView iconView,
      @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the FrameLayout itself rather than the parent.
    // Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.frame_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameImageBinding bind(@NonNull View rootView) {
    int bindingId;
    missingId: {
    bindingId = R.id.icon_view;
    AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, bindingId);
    if (iconView == null) {
      break missingId;
    }

    // Taken from rootView instead of being looked up, since it is the root. The cast throws
    // ClassCastException if the root is not a FrameLayout.
    FrameLayout frameContainer = (FrameLayout) rootView;
    return new FrameImageBinding((FrameLayout) rootView, iconView, frameContainer);
    }
    String missingId = rootView.getResources().getResourceName(bindingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
