package com.obraria.mobile_oversea;

/**
 * Resource ids this module's bindings, mapper and screens read, taken from the R that aapt makes.
 */
public final class ResourceIds {
  private ResourceIds() {
  }

  public static final class LayoutRes {
    public static int ACTIVITY_AUTO_NAVI = R.layout.activity_auto_navi;
    public static int ACTIVITY_BLE_SPORTS = R.layout.activity_ble_sports;
    public static int navigationAction = R.layout.navigation_action;
    public static int navigationOverlay = R.layout.navigation_overlay;
    public static int routeDetails = R.layout.route_details;

    private LayoutRes() {
    }
  }

  public static final class IdRes {
    public static int actionImage = R.id.actionImage;
    public static int avatarImage = R.id.avatarImage;
    public static int close = R.id.close;
    public static int contentLayout = R.id.contentLayout;
    public static int coordinator = R.id.coordinator;
    public static int detailsContent = R.id.detailsContent;
    public static int divider = R.id.divider;
    public static int imageView = R.id.imageView;
    public static int labelEight = R.id.labelEight;
    public static int labelEleven = R.id.labelEleven;
    public static int labelFifteen = R.id.labelFifteen;
    public static int labelFive = R.id.labelFive;
    public static int labelFour = R.id.labelFour;
    public static int labelFourteen = R.id.labelFourteen;
    public static int labelNine = R.id.labelNine;
    public static int labelOne = R.id.labelOne;
    public static int labelSeven = R.id.labelSeven;
    public static int labelSeventeen = R.id.labelSeventeen;
    public static int labelSix = R.id.labelSix;
    public static int labelSixteen = R.id.labelSixteen;
    public static int labelTen = R.id.labelTen;
    public static int labelThirteen = R.id.labelThirteen;
    public static int labelThree = R.id.labelThree;
    public static int labelTwelve = R.id.labelTwelve;
    public static int labelTwo = R.id.labelTwo;
    public static int linear = R.id.linear;
    public static int longPress = R.id.longPress;
    public static int maneuver = R.id.maneuver;
    public static int mapView = R.id.mapView;
    public static int relative = R.id.relative;
    public static int route = R.id.route;
    public static int secondDivider = R.id.secondDivider;
    public static int speedInfo = R.id.speedInfo;
    public static int start = R.id.start;
    public static int status = R.id.status;
    public static int stop = R.id.stop;
    public static int stopControls = R.id.stopControls;
    public static int subtitle = R.id.subtitle;
    public static int text = R.id.text;
    public static int titleText = R.id.titleText;
    public static int toolbar = R.id.toolbar;
    public static int trip = R.id.trip;
    public static int tripProgress = R.id.tripProgress;

    private IdRes() {
    }
  }

  public static final class Strings {
    public static int mapbox_access_token = R.string.mapbox_access_token;

    private Strings() {
    }
  }
}
