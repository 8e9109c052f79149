/*
 * Holds plain int resource ids, grouped by resource kind in nested holder classes, which
 * LogActivity and LogFragment pass to Android calls such as setTitle, inflate, add and findItem.
 * The fields are public static and not final, so they can be reassigned.
 */
package com.galvozo.ablogger;

/**
 * 资源ID号映射表。
 *
 */
public final class ResourceIds {
    // 界面相关的资源id
    public static final class StringIds {
        public static int clearLabel = 2132017570;
        public static int autoScrollLabel = 2132017571;
        public static int scrollTopLabel = 2132017572;
        public static int scrollBottomLabel = 2132017573;
        public static int appTitle = 2132017574;

        private StringIds() {
        }
    }
    // menu相关的资源id
    public static final class MenuIds {
        public static int logMenu = 2131689473;
        private MenuIds() {
        }
    }
    // view layout 相关的资源id
    public static final class LayoutIds {
        public static int activityLayout = 2131558448;
        public static int fragmentLayout = 2131558568;
        private LayoutIds() {
        }
    }
    // view 相关的资源id
    public static final class ViewIds {
        /**
         * ViewIds also holds the menu item ids that LogFragment's menu provider compares with
         * getItemId.
         */
        public static int fragmentContainer = 2131362229;
        public static int loadingView = 2131362474;
        public static int logTextView = 2131362663;
        public static int clearItem = 2131362024;
        public static int autoScrollItem = 2131361896;
        public static int scrollTopItem = 2131362377;
        public static int scrollBottomItem = 2131362376;
        private ViewIds() {
        }
    }

    private ResourceIds() {
    }
}
