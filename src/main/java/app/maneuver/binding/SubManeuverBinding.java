/*
 * Binds the children that R.layout.Z merges into a given parent, treating that parent as the root.
 * inflate rejects a null parent, inflates into it and binds the parent. bind requires guideline,
 * turnIconManeuver and subManeuver, found by id in that order, and throws naming the first one
 * that is absent.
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
import com.mapbox.navigation.ui.maneuver.view.MapboxSubManeuver;
import com.mapbox.navigation.ui.maneuver.view.MapboxTurnIconManeuver;

public final class SubManeuverBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final MapboxTurnIconManeuver turnIconManeuver;

  @NonNull
  public final MapboxSubManeuver subManeuver;

  private SubManeuverBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull MapboxTurnIconManeuver turnIconManeuver, @NonNull MapboxSubManeuver subManeuver) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.turnIconManeuver = turnIconManeuver;
    this.subManeuver = subManeuver;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubManeuverBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the name "parent" before any inflation starts, since both the inflate and
    // bind calls below act on parent directly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the views, so the children land in
    // parent and bind(parent) can find them.
    inflater.inflate(R.layout.Z, parent);
    return bind(parent);
  }

  @NonNull
  public static SubManeuverBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The ids are checked as n3, o3, q3. If o3 and q3 are both missing, the break at o3 leaves id
    // set to o3, and that is the only name reported.
    missingId: {
      id = R.id.n3;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.o3;
      MapboxTurnIconManeuver turnIconManeuver = ViewBindings.findChildViewById(rootView, id);
      if (turnIconManeuver == null) {
        break missingId;
      }

      id = R.id.q3;
      MapboxSubManeuver subManeuver = ViewBindings.findChildViewById(rootView, id);
      if (subManeuver == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View that contains the three children can serve
      // as the root.
      return new SubManeuverBinding(rootView, guideline, turnIconManeuver, subManeuver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
