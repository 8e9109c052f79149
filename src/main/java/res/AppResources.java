package res;

import com.obraria.horizon.ainex.R;

/**
 * Resource ids of the device list, from the app's R.
 */
public final class AppResources {
  private AppResources() {
  }

  public static final class string {
    public static final int rssi_summary = R.string.rssi_summary;

    private string() {
    }
  }
}
