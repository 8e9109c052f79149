package appresources;

import com.obraria.horizon.ainex.R;

/**
 * Permission prompt strings of the phone screens, from the app's R.
 */
public final class AppResources {
  private AppResources() {
  }

  public static final class PermissionStrings {
    public static final int CAMERA_RATIONALE = R.string.camera_rationale;
    public static final int PERMISSION_CONFIRM = R.string.permission_confirm;
    public static final int PERMISSION_EXIT = R.string.message_exit;
    public static final int CAMERA_DENIED = R.string.camera_denied;

    private PermissionStrings() {
    }
  }
}
