/*
 * Binds a LinearLayout root that holds one required child, laneGuidance, found by id R.id.l1.
 * inflate builds R.layout.V, attaches it to parent only on request and passes the root to bind.
 * bind looks up the child and either returns the binding or throws with the resource name of the
 * missing id.
 */
package app.maneuver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.navigation.ui.maneuver.R;
import com.mapbox.navigation.ui.maneuver.view.MapboxLaneGuidance;

public final class LaneGuidanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapboxLaneGuidance laneGuidance;

  private LaneGuidanceBinding(@NonNull LinearLayout rootView,
      @NonNull MapboxLaneGuidance laneGuidance) {
    this.rootView = rootView;
    this.laneGuidance = laneGuidance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaneGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaneGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the parent's layout parameters without adding
    // the view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.V, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaneGuidanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.l1;
      MapboxLaneGuidance laneGuidance = ViewBindings.findChildViewById(rootView, id);
      if (laneGuidance == null) {
        break missingId;
      }

      return new LaneGuidanceBinding((LinearLayout) rootView, laneGuidance);
    }
    // This is reached only after a break, so id holds the lookup that failed, for example R.id.l1
    // when laneGuidance is absent. The message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
