/*
 * Gives typed access to a layout with a RecyclerView and a toolbar under a ConstraintLayout root.
 * inflate builds LayoutIds.recycler_toolbar and passes the root to bind. bind looks up the two
 * children by ID and throws a NullPointerException naming the first one missing.
 */
package com.talteno.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talteno.phone.ResourceIds.IntegerIds;
import com.talteno.phone.ResourceIds.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private RecyclerToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done with addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(LayoutIds.recycler_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerToolbarBinding bind(@NonNull View rootView) {
    // Stop at the first required child view that is missing.
    int id;
    missingId: {
      // contentLayout is the root itself, not a child, so it and getRoot return the same object.
      // This cast runs before any lookup, so a root of another type raises ClassCastException
      // first.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = IntegerIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Shares the toolbar ID with EditFormBinding.
      id = IntegerIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so both fields refer to the one
      // ConstraintLayout.
      return new RecyclerToolbarBinding((ConstraintLayout) rootView, contentLayout, recyclerView,
          toolbar);
    }
    // id holds whichever of the two IDs failed, because each is assigned just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
