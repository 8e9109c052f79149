/*
 * Binds the relative_text_pair layout, a RelativeLayout root with two TextViews. inflate builds
 * the tree, and bind looks up each text view by id before constructing the binding. Lookups run
 * primary, then secondary, and bindingId always holds the id last tried. On failure, the exception
 * therefore names the first view that was absent.
 */
package com.talteno.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talteno.phone.R;

public final class RelativeTextPairBinding implements ViewBinding {
  @NonNull

  private final RelativeLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  private RelativeTextPairBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeTextPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelativeTextPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root even when a parent is
    // given. When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.relative_text_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelativeTextPairBinding bind(@NonNull View rootView) {
    int bindingId;
    missingId: {
    bindingId = R.id.primary_text;
    TextView primaryText = ViewBindings.findChildViewById(rootView, bindingId);
    if (primaryText == null) {
      break missingId;
    }

    bindingId = R.id.secondary_text;
    TextView secondaryText = ViewBindings.findChildViewById(rootView, bindingId);
    if (secondaryText == null) {
      break missingId;
    }

    // The cast requires the layout root to be a RelativeLayout, otherwise it throws
    // ClassCastException.
    return new RelativeTextPairBinding((RelativeLayout) rootView, primaryText, secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(bindingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
