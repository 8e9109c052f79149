package scanner;

import com.obraria.horizon.ainex.R;

/**
 * Resource ids of the BLE scanner screen, from the app's R.
 */
public final class AppResources {
  private AppResources() {
  }

  public static final class Menu {
    public static final int menu_main = R.menu.menu_main;
    public static final int menu_filter_options = R.menu.menu_filter_options;

    private Menu() {
    }
  }

  public static final class Id {
    public static final int action_scan = R.id.action_scan;
    public static final int option_with_name = R.id.option_with_name;

    private Id() {
    }
  }

  public static final class String {
    public static final int start_scan = R.string.start_scan;
    public static final int stop_scan = R.string.stop_scan;
    public static final int no_filter = R.string.no_filter;
    public static final int rssi_value = R.string.rssi_value;
    public static final int bluetooth_not_enabled = R.string.bluetooth_not_enabled;

    private String() {
    }
  }
}
