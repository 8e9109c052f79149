/*
 * Binds the views that R.layout.X merges straight into a caller-supplied parent, so the parent
 * itself becomes the binding's root. inflate requires a non-null parent, inflates into it and then
 * runs bind on that parent. bind resolves five required children in a fixed order: guideline,
 * turnIconManeuver, primaryManeuver, secondaryManeuver and stepDistance. It stops at the first
 * absent one and throws with that view's resource name. The returned binding holds only final
 * references and never queries the hierarchy again.
 */
package app.maneuver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.navigation.ui.maneuver.R;
import com.mapbox.navigation.ui.maneuver.view.MapboxPrimaryManeuver;
import com.mapbox.navigation.ui.maneuver.view.MapboxSecondaryManeuver;
import com.mapbox.navigation.ui.maneuver.view.MapboxStepDistance;
import com.mapbox.navigation.ui.maneuver.view.MapboxTurnIconManeuver;

public final class ManeuverViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MapboxTurnIconManeuver turnIconManeuver;

  @NonNull
  public final MapboxPrimaryManeuver primaryManeuver;

  @NonNull
  public final MapboxSecondaryManeuver secondaryManeuver;

  @NonNull
  public final MapboxStepDistance stepDistance;

  private ManeuverViewBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull MapboxTurnIconManeuver turnIconManeuver,
      @NonNull MapboxPrimaryManeuver primaryManeuver,
      @NonNull MapboxSecondaryManeuver secondaryManeuver,
      @NonNull MapboxStepDistance stepDistance) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.turnIconManeuver = turnIconManeuver;
    this.primaryManeuver = primaryManeuver;
    this.secondaryManeuver = secondaryManeuver;
    this.stepDistance = stepDistance;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ManeuverViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check is explicit because the inflate below attaches to parent and bind then reads
    // parent as the root. This class offers no detached inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated children to parent. Its
    // return value is not needed because bind works from parent.
    inflater.inflate(R.layout.X, parent);
    return bind(parent);
  }

  @NonNull
  public static ManeuverViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The order matters for the error. If both y1 and l3 are missing, id is y1 when the break
    // fires, so only that name is reported.
    missingId: {
      id = R.id.v1;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.y1;
      MapboxTurnIconManeuver turnIconManeuver = ViewBindings.findChildViewById(rootView, id);
      if (turnIconManeuver == null) {
        break missingId;
      }

      id = R.id.u2;
      MapboxPrimaryManeuver primaryManeuver = ViewBindings.findChildViewById(rootView, id);
      if (primaryManeuver == null) {
        break missingId;
      }

      id = R.id.U2;
      MapboxSecondaryManeuver secondaryManeuver = ViewBindings.findChildViewById(rootView, id);
      if (secondaryManeuver == null) {
        break missingId;
      }

      id = R.id.l3;
      MapboxStepDistance stepDistance = ViewBindings.findChildViewById(rootView, id);
      if (stepDistance == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View that holds all five children can serve as
      // the root.
      return new ManeuverViewBinding(rootView, guideline, turnIconManeuver, primaryManeuver,
          secondaryManeuver, stepDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
