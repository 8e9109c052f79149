package com.obraria.phone.flutter;

public final class R {

  private R() {
  }

  public static final class Layout {
    public static int layoutMain = 0x7f0d002a;
    public static int layoutContent = 0x7f0d0032;

    private Layout() {
    }
  }

  public static final class Color2 {
    public static int colorPrimary = 0x7f060026;
    public static int colorSecondary = 0x7f060384;
    public static int colorAccent = 0x7f060385;
    public static int colorBackground = 0x7f060386;
    public static int colorText = 0x7f060393;
    public static int colorDivider = 0x7f060394;
    public static int colorHighlight = 0x7f0603c1;

    private Color2() {
    }
  }

  public static final class Id {
    public static int idRoot = 0x7f0a01d9;
    public static int idContentButton = 0x7f0a03c7;
    public static int idTemplateButton = 0x7f0a03c8;
    public static int idSyncButton = 0x7f0a040f;

    private Id() {
    }
  }

  public static final class Style2 {
    public static int styleDefault = 0x7f14002c;

    private Style2() {
    }
  }

  public static final class Styleable {
    public static int styleableValue = 0;
    public static int[] attrIds = {0x7f040271, 0x7f040272};
    public static int styleableDefault = 1;

    private Styleable() {
    }
  }

  public static final class StringRes {
    public static int stringAppName = 0x7f150323;
    public static int stringSend = 0x7f1502cc;
    public static int stringSync = 0x7f1502cd;
    public static int stringTitle = 0x7f150504;
    public static int stringHint = 0x7f150505;

    private StringRes() {
    }
  }

  public static final class Attr {
    public static int attrFirst = 0x7f040271;
    public static int attrSecond = 0x7f040272;

    private Attr() {
    }
  }
}
