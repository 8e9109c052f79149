/*
 * Wraps an inflated navigation overlay layout, giving typed access to its required child views and
 * to three nested bindings for included toolbar, route-info, status and trip sub-layouts. The
 * inflate overloads inflate the layout and end in bind, and bind can also be called on a root that
 * already exists. bind checks each required ID in a fixed order and throws a NullPointerException
 * naming the first one not found. Any instance that is returned therefore has every field set. The
 * root must be a ConstraintLayout.
 */
package com.obraria.mobile_oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraria.mobile_oversea.ResourceIds;
import com.talteno.phone.databinding.StatusBinding;
import com.talteno.phone.databinding.ToolbarBinding;
import com.talteno.phone.databinding.TripBinding;
import com.mapbox.maps.MapView;
import com.mapbox.navigation.ui.maneuver.view.MapboxManeuverView;
import com.mapbox.navigation.ui.speedlimit.view.MapboxSpeedInfoView;
import com.mapbox.navigation.ui.tripprogress.view.MapboxTripProgressView;

/**
 * Only bind creates instances, through the private constructor, after every required view has been
 * found.
 */
public final class NavigationOverlayBinding implements ViewBinding {
  /**
   * Held as ConstraintLayout because bind casts the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Built from the view found under the route ID, not under an ID of its own name.
   */
  @NonNull
  public final RouteInfoBinding routeInfoBinding;

  @NonNull
  public final StatusBinding statusBinding;

  @NonNull
  public final TripBinding tripBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Not looked up: bind stores the root itself here, so this is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final MapboxManeuverView maneuverView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final MapboxSpeedInfoView speedInfoView;

  @NonNull
  public final AppCompatImageView actionImage;

  @NonNull
  public final MapboxTripProgressView tripProgressView;

  @NonNull
  public final TextView textView;

  /**
   * Stores the references handed over by bind; no checks are repeated here.
   */
  private NavigationOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ToolbarBinding toolbarBinding,
      @NonNull ConstraintLayout contentLayout, @NonNull RouteInfoBinding routeInfoBinding,
      @NonNull StatusBinding statusBinding, @NonNull TripBinding tripBinding,
      @NonNull AppCompatTextView titleText, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppCompatTextView subtitleText, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull MapboxManeuverView maneuverView,
      @NonNull MapView mapView, @NonNull MapboxSpeedInfoView speedInfoView,
      @NonNull AppCompatImageView actionImage, @NonNull MapboxTripProgressView tripProgressView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.toolbarBinding = toolbarBinding;
    this.contentLayout = contentLayout;
    this.routeInfoBinding = routeInfoBinding;
    this.statusBinding = statusBinding;
    this.tripBinding = tripBinding;
    this.titleText = titleText;
    this.coordinatorLayout = coordinatorLayout;
    this.subtitleText = subtitleText;
    this.linearLayout = linearLayout;
    this.containerLayout = containerLayout;
    this.maneuverView = maneuverView;
    this.mapView = mapView;
    this.speedInfoView = speedInfoView;
    this.actionImage = actionImage;
    this.tripProgressView = tripProgressView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false), leaving the root without parent layout params
   * and unattached.
   */
  @NonNull
  public static NavigationOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, while a given parent still
    // supplies its layout params.
    View root = inflater.inflate(ResourceIds.LayoutRes.navigationOverlay, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates an existing hierarchy; inflation is not required, so any root with the matching IDs
   * can be bound.
   */
  @NonNull
  public static NavigationOverlayBinding bind(@NonNull View rootView) {
    // Updated just before each lookup so that after an early exit it names the view that was
    // missing.
    int id;
    // Each failed null check breaks out of this block to the exception below; falling through to
    // the return means all views were found.
    missingId: {
      id = ResourceIds.IdRes.imageView;
      // The generic return of findChildViewById means a view of the wrong class throws
      // ClassCastException here rather than yielding null.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Hands the included toolbar view to its own binding for typed access to its children.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = ResourceIds.IdRes.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.route;
      View routeInfo = ViewBindings.findChildViewById(rootView, id);
      if (routeInfo == null) {
        break missingId;
      }
      RouteInfoBinding routeInfoBinding = RouteInfoBinding.bind(routeInfo);

      id = ResourceIds.IdRes.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }
      StatusBinding statusBinding = StatusBinding.bind(status);

      id = ResourceIds.IdRes.trip;
      View trip = ViewBindings.findChildViewById(rootView, id);
      if (trip == null) {
        break missingId;
      }
      TripBinding tripBinding = TripBinding.bind(trip);

      id = ResourceIds.IdRes.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.coordinator;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.close;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.linear;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Reuses the root without a lookup; throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = ResourceIds.IdRes.maneuver;
      MapboxManeuverView maneuverView = ViewBindings.findChildViewById(rootView, id);
      if (maneuverView == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.speedInfo;
      MapboxSpeedInfoView speedInfoView = ViewBindings.findChildViewById(rootView, id);
      if (speedInfoView == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.actionImage;
      AppCompatImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.tripProgress;
      MapboxTripProgressView tripProgressView = ViewBindings.findChildViewById(rootView, id);
      if (tripProgressView == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded.
      return new NavigationOverlayBinding((ConstraintLayout) rootView, imageView, toolbarBinding,
          contentLayout, routeInfoBinding, statusBinding, tripBinding, titleText, coordinatorLayout,
          subtitleText, linearLayout, containerLayout, maneuverView, mapView, speedInfoView,
          actionImage, tripProgressView, textView);
    }
    // Resolves the ID left in id to its resource name. If, say, speedInfo is the first lookup to
    // return null, the message names that ID and no later view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
