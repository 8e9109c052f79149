package ya;

import com.obraria.horizon.ainex.R;

/**
 * Dialog styles of the base views, from the app's R.
 */
public final class AppResources {
  private AppResources() {
  }

  public static final class DialogStyle {
    public static final int LoadingDialog = R.style.LoadingDialog;

    private DialogStyle() {
    }
  }
}
