/*
 * Binds a ConstraintLayout root and five required descendants: recyclerView, container, card,
 * infoContainer and maneuversList. The inflate overloads build R.layout.Y, add it to parent only
 * when attachToParent is true and pass the root to bind. bind looks each child up by id in a fixed
 * order. It returns a binding of final references, or throws naming the first id it could not
 * find.
 */
package app.maneuver.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mapbox.navigation.ui.maneuver.R;
import com.mapbox.navigation.ui.maneuver.view.MapboxManeuversList;

public final class ManeuversListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final MapboxManeuversList maneuversList;

  private ManeuversListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout container,
      @NonNull CardView card, @NonNull ConstraintLayout infoContainer,
      @NonNull MapboxManeuversList maneuversList) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.container = container;
    this.card = card;
    this.infoContainer = infoContainer;
    this.maneuversList = maneuversList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManeuversListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManeuversListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters without
    // adding it. The addView below does the adding and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.Y, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManeuversListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookups run in the order o1, w1, x1, p3, g4. A failure at any step skips the rest, so the
    // message names only the earliest missing id.
    missingId: {
      id = R.id.o1;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.w1;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.x1;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.p3;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.g4;
      MapboxManeuversList maneuversList = ViewBindings.findChildViewById(rootView, id);
      if (maneuversList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other view passed to bind throws
      // ClassCastException here, even one that holds all five children.
      return new ManeuversListBinding((ConstraintLayout) rootView, recyclerView, container, card,
          infoContainer, maneuversList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
