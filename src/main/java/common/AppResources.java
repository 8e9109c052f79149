package common;

import com.obraria.horizon.ainex.R;

/**
 * Resource ids of the shared dialogs, from the app's R.
 */
public final class AppResources {
  private AppResources() {
  }

  public static final class Styles {
    public static final int dialogStyle = R.style.DialogTheme;

    private Styles() {
    }
  }
}
