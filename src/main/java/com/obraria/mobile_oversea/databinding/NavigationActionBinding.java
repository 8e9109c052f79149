/*
 * Wraps an inflated navigation layout and exposes its required child views and five nested
 * bindings for included sub-layouts as final public fields. Callers either inflate the layout with
 * one of the two inflate overloads, which end in bind, or call bind directly on a root view that
 * already exists. bind looks up every required ID in a fixed order and stops at the first one not
 * found. It then throws a NullPointerException naming that ID, so a constructed instance never
 * holds a null field. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.obraria.mobile_oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obraria.mobile_oversea.ResourceIds;
import com.talteno.base.views.LongClickProgressView;
import com.talteno.phone.databinding.RouteBinding;
import com.talteno.phone.databinding.StatusBinding;
import com.talteno.phone.databinding.StopControlsBinding;
import com.talteno.phone.databinding.ToolbarActionBinding;
import com.talteno.phone.databinding.TripBinding;
import com.mapbox.maps.MapView;
import com.mapbox.navigation.ui.maneuver.view.MapboxManeuverView;

/**
 * Instances come only from bind through the private constructor, so each field is assigned once,
 * from views already located in the hierarchy.
 */
public final class NavigationActionBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class; getRoot hands this
   * same reference back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Wraps the view found under the toolbar ID; the toolbar view itself is not kept, only this
   * binding over its children.
   */
  @NonNull
  public final ToolbarActionBinding toolbarBinding;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RouteBinding routeBinding;

  @NonNull
  public final StatusBinding statusBinding;

  @NonNull
  public final TripBinding tripBinding;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LongClickProgressView longPressView;

  @NonNull
  public final View secondDivider;

  /**
   * Never looked up by ID: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final MapboxManeuverView maneuverView;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final StopControlsBinding stopControlsBinding;

  @NonNull
  public final AppCompatImageButton startButton;

  @NonNull
  public final AppCompatImageButton stopButton;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textView;

  /**
   * Only stores references; all lookup and validation happen in bind before this constructor is
   * reached.
   */
  private NavigationActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ToolbarActionBinding toolbarBinding,
      @NonNull ConstraintLayout contentLayout, @NonNull RouteBinding routeBinding,
      @NonNull StatusBinding statusBinding, @NonNull TripBinding tripBinding,
      @NonNull AppCompatTextView titleText, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppCompatImageButton closeButton, @NonNull View dividerView,
      @NonNull AppCompatTextView subtitleText, @NonNull LinearLayout linearLayout,
      @NonNull LongClickProgressView longPressView, @NonNull View secondDivider,
      @NonNull ConstraintLayout innerLayout, @NonNull MapboxManeuverView maneuverView,
      @NonNull MapView mapView, @NonNull StopControlsBinding stopControlsBinding,
      @NonNull AppCompatImageButton startButton, @NonNull AppCompatImageButton stopButton,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.toolbarBinding = toolbarBinding;
    this.contentLayout = contentLayout;
    this.routeBinding = routeBinding;
    this.statusBinding = statusBinding;
    this.tripBinding = tripBinding;
    this.titleText = titleText;
    this.coordinatorLayout = coordinatorLayout;
    this.closeButton = closeButton;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.linearLayout = linearLayout;
    this.longPressView = longPressView;
    this.secondDivider = secondDivider;
    this.innerLayout = innerLayout;
    this.maneuverView = maneuverView;
    this.mapView = mapView;
    this.stopControlsBinding = stopControlsBinding;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.relativeLayout = relativeLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * attached to nothing.
   */
  @NonNull
  public static NavigationActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than parent, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(ResourceIds.LayoutRes.navigationAction, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding over an existing hierarchy; nothing is inflated here, so it also works on
   * views inflated elsewhere.
   */
  @NonNull
  public static NavigationActionBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when the block is left early it still holds the ID of the
    // view that was not found.
    int id;
    // Labeled block: every null check breaks out to the error path after it, and only running to
    // the end reaches the return.
    missingId: {
      id = ResourceIds.IdRes.imageView;
      // findChildViewById is generic, so a view found under this ID but of a different class fails
      // with ClassCastException at this assignment instead of producing null.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included layout's root is passed to its own binding, which gives typed access to the
      // views inside it.
      ToolbarActionBinding toolbarBinding = ToolbarActionBinding.bind(toolbar);

      id = ResourceIds.IdRes.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.route;
      View route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }
      RouteBinding routeBinding = RouteBinding.bind(route);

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
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.subtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.linear;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.longPress;
      LongClickProgressView longPressView = ViewBindings.findChildViewById(rootView, id);
      if (longPressView == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // The root is reused here without a lookup; this cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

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

      id = ResourceIds.IdRes.stopControls;
      View stopControls = ViewBindings.findChildViewById(rootView, id);
      if (stopControls == null) {
        break missingId;
      }
      StopControlsBinding stopControlsBinding = StopControlsBinding.bind(stopControls);

      id = ResourceIds.IdRes.start;
      AppCompatImageButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.stop;
      AppCompatImageButton stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.relative;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.text;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // rootView field.
      return new NavigationActionBinding((ConstraintLayout) rootView, imageView, toolbarBinding,
          contentLayout, routeBinding, statusBinding, tripBinding, titleText, coordinatorLayout,
          closeButton, dividerView, subtitleText, linearLayout, longPressView, secondDivider,
          innerLayout, maneuverView, mapView, stopControlsBinding, startButton, stopButton,
          relativeLayout, textView);
    }
    // getResourceName turns the numeric ID into its resource name for the message. For example, if
    // imageView is found but the toolbar lookup returns null, id still holds the toolbar ID and
    // only that name is reported, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
