package resources;

import com.obraria.horizon.ainex.R;

/**
 * Resource ids of the base utilities (permission prompts, pickers), from the app's R.
 */
public final class AppResources {
  private AppResources() {
  }

  public static final class string {
    public static final int permission_explain_message = R.string.permission_explain_message;
    public static final int permission_confirm = R.string.permission_confirm;
    public static final int permission_cancel = R.string.permission_cancel;
    public static final int permission_settings_message = R.string.permission_settings_message;

    private string() {
    }
  }

  public static final class Drawables {
    public static final int dialogBackground = R.drawable.dialog_background;

    private Drawables() {
    }
  }

  public static final class Strings {
    public static final int weightTitle = R.string.picker_weight;
    public static final int ageTitle = R.string.picker_age;
    public static final int heightTitle = R.string.picker_height;
    public static final int regionTitle = R.string.picker_region;
    public static final int unitTitle = R.string.picker_unit;
    public static final int genderTitle = R.string.picker_gender;
    public static final int ok = R.string.picker_ok;
    public static final int cancel = R.string.picker_cancel;
    public static final int metricLabel = R.string.unit_metric;
    public static final int britishLabel = R.string.unit_british;
    public static final int maleLabel = R.string.gender_male;
    public static final int femaleLabel = R.string.gender_female;

    private Strings() {
    }
  }

  public static final class Styles {
    public static final int pickerStyle = R.style.PickerStyle;

    private Styles() {
    }
  }
}
