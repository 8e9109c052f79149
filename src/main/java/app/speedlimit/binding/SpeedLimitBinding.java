/*
 * Binds the views that R.layout.G merges into a caller-supplied parent, which then serves as the
 * binding's root. inflate insists on a non-null parent, inflates into it and calls bind on it.
 * bind resolves ten required children by id: the value and unit texts, four ConstraintLayout
 * containers and four sign text views. It walks them in a fixed order and throws with the resource
 * name of the first absent one. Callers then read the public final fields directly, and the
 * binding keeps no other state.
 */
package app.speedlimit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.navigation.ui.speedlimit.R;

public final class SpeedLimitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView speedLimitValue;

  @NonNull
  public final AppCompatTextView speedLimitUnit;

  @NonNull
  public final ConstraintLayout speedLimitContainer;

  @NonNull
  public final ConstraintLayout signContainer;

  @NonNull
  public final AppCompatTextView signPrimaryText;

  @NonNull
  public final AppCompatTextView signSecondaryText;

  @NonNull
  public final AppCompatTextView signTertiaryText;

  @NonNull
  public final AppCompatTextView signRoadText;

  @NonNull
  public final ConstraintLayout unitContainer;

  @NonNull
  public final ConstraintLayout extraContainer;

  private SpeedLimitBinding(@NonNull View rootView, @NonNull AppCompatTextView speedLimitValue,
      @NonNull AppCompatTextView speedLimitUnit,
      @NonNull ConstraintLayout speedLimitContainer,
      @NonNull ConstraintLayout signContainer,
      @NonNull AppCompatTextView signPrimaryText,
      @NonNull AppCompatTextView signSecondaryText,
      @NonNull AppCompatTextView signTertiaryText,
      @NonNull AppCompatTextView signRoadText,
      @NonNull ConstraintLayout unitContainer,
      @NonNull ConstraintLayout extraContainer) {
    this.rootView = rootView;
    this.speedLimitValue = speedLimitValue;
    this.speedLimitUnit = speedLimitUnit;
    this.speedLimitContainer = speedLimitContainer;
    this.signContainer = signContainer;
    this.signPrimaryText = signPrimaryText;
    this.signSecondaryText = signSecondaryText;
    this.signTertiaryText = signTertiaryText;
    this.signRoadText = signRoadText;
    this.unitContainer = unitContainer;
    this.extraContainer = extraContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedLimitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front because the inflate and bind calls below both use parent as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent. The
    // returned view is ignored because it is parent itself.
    inflater.inflate(R.layout.G, parent);
    return bind(parent);
  }

  @NonNull
  public static SpeedLimitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Ten lookups run in the order r0, s0, j1, k1, l1, m1, n1, o1, N1, O1. Each step sets id
    // before it searches, so after a break id is exactly the view that was missing. For example,
    // if m1 and O1 are both absent, the checks stop at m1 and the message reports m1 alone.
    missingId: {
      id = R.id.r0;
      AppCompatTextView speedLimitValue = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitValue == null) {
        break missingId;
      }

      id = R.id.s0;
      AppCompatTextView speedLimitUnit = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitUnit == null) {
        break missingId;
      }

      id = R.id.j1;
      ConstraintLayout speedLimitContainer = ViewBindings.findChildViewById(rootView, id);
      if (speedLimitContainer == null) {
        break missingId;
      }

      id = R.id.k1;
      ConstraintLayout signContainer = ViewBindings.findChildViewById(rootView, id);
      if (signContainer == null) {
        break missingId;
      }

      id = R.id.l1;
      AppCompatTextView signPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (signPrimaryText == null) {
        break missingId;
      }

      id = R.id.m1;
      AppCompatTextView signSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (signSecondaryText == null) {
        break missingId;
      }

      id = R.id.n1;
      AppCompatTextView signTertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (signTertiaryText == null) {
        break missingId;
      }

      id = R.id.o1;
      AppCompatTextView signRoadText = ViewBindings.findChildViewById(rootView, id);
      if (signRoadText == null) {
        break missingId;
      }

      id = R.id.N1;
      ConstraintLayout unitContainer = ViewBindings.findChildViewById(rootView, id);
      if (unitContainer == null) {
        break missingId;
      }

      id = R.id.O1;
      ConstraintLayout extraContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraContainer == null) {
        break missingId;
      }

      // rootView is passed without a cast, so the root may be any View that contains all ten
      // children.
      return new SpeedLimitBinding(rootView, speedLimitValue, speedLimitUnit, speedLimitContainer,
          signContainer, signPrimaryText, signSecondaryText, signTertiaryText, signRoadText,
          unitContainer, extraContainer);
    }
    // This is reached only through a break. The resource name lets the message identify the
    // missing view by name rather than by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
