/*
 * Wraps an inflated route-details layout whose root is a LinearLayout, giving typed access to an
 * image, a content container, a map view and seventeen text labels. The inflate overloads inflate
 * the layout and end in bind, which can also be called directly on an existing root. bind looks up
 * each required ID in a fixed order and throws a NullPointerException naming the first one not
 * found. Unlike the navigation bindings, it has no nested bindings, and none of its fields is the
 * root itself.
 */
package com.obraria.mobile_oversea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.obraria.mobile_oversea.ResourceIds;
import com.mapbox.maps.MapView;

/**
 * Instances exist only through bind and the private constructor, so every field refers to a view
 * that was found.
 */
public final class RouteDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class when constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView avatarImage;

  /**
   * Found under the detailsContent ID; findChildViewById searches the root's children, so this is
   * a descendant rather than the root.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MapView mapView;

  /**
   * The labels are stored in the same order bind looks them up, from labelOne through
   * labelSeventeen.
   */
  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final TextView labelFourteen;

  @NonNull
  public final TextView labelFifteen;

  @NonNull
  public final TextView labelSixteen;

  @NonNull
  public final TextView labelSeventeen;

  /**
   * Only assigns fields; bind has already verified that every argument was found.
   */
  private RouteDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView avatarImage, @NonNull LinearLayout contentLayout,
      @NonNull MapView mapView, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive,
      @NonNull TextView labelSix, @NonNull TextView labelSeven, @NonNull TextView labelEight,
      @NonNull TextView labelNine, @NonNull TextView labelTen, @NonNull TextView labelEleven,
      @NonNull TextView labelTwelve, @NonNull TextView labelThirteen,
      @NonNull TextView labelFourteen, @NonNull TextView labelFifteen,
      @NonNull TextView labelSixteen, @NonNull TextView labelSeventeen) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.mapView = mapView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.labelFourteen = labelFourteen;
    this.labelFifteen = labelFifteen;
    this.labelSixteen = labelSixteen;
    this.labelSeventeen = labelSeventeen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), so the root is neither given parent layout
   * params nor attached.
   */
  @NonNull
  public static RouteDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, while a non-null parent
    // still shapes its layout params.
    View root = inflater.inflate(ResourceIds.LayoutRes.routeDetails, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing hierarchy; the root is not searched itself, only its children, and it must
   * be a LinearLayout for the final cast.
   */
  @NonNull
  public static RouteDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early exit it holds the ID that was not found.
    int id;
    // Any null result breaks out of this block to the exception below; only a full pass reaches
    // the return.
    missingId: {
      id = ResourceIds.IdRes.avatarImage;
      // A view found under this ID but not a ShapeableImageView throws ClassCastException at this
      // assignment, because findChildViewById is generic.
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.detailsContent;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The label lookups follow the same pattern in order, so a missing label stops the search
      // before any later label is checked.
      id = ResourceIds.IdRes.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.labelFive;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.labelSix;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.labelSeven;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.labelEight;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.labelNine;
      TextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.labelTen;
      TextView labelTen = ViewBindings.findChildViewById(rootView, id);
      if (labelTen == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.labelEleven;
      TextView labelEleven = ViewBindings.findChildViewById(rootView, id);
      if (labelEleven == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.labelTwelve;
      TextView labelTwelve = ViewBindings.findChildViewById(rootView, id);
      if (labelTwelve == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.labelThirteen;
      TextView labelThirteen = ViewBindings.findChildViewById(rootView, id);
      if (labelThirteen == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.labelFourteen;
      TextView labelFourteen = ViewBindings.findChildViewById(rootView, id);
      if (labelFourteen == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.labelFifteen;
      TextView labelFifteen = ViewBindings.findChildViewById(rootView, id);
      if (labelFifteen == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.labelSixteen;
      TextView labelSixteen = ViewBindings.findChildViewById(rootView, id);
      if (labelSixteen == null) {
        break missingId;
      }

      id = ResourceIds.IdRes.labelSeventeen;
      TextView labelSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (labelSeventeen == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new RouteDetailsBinding((LinearLayout) rootView, avatarImage, contentLayout, mapView,
          labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight,
          labelNine, labelTen, labelEleven, labelTwelve, labelThirteen, labelFourteen, labelFifteen,
          labelSixteen, labelSeventeen);
    }
    // getResourceName turns the leftover ID into its resource name. For example, if labels one to
    // four exist but labelFive does not, the message names the labelFive ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
