// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: the style every picker dialog takes.
package com.github.gzuliyujiang.dialog;

public final class DialogConfig {
    private static int dialogStyle = DialogStyle.Default;

    private DialogConfig() {
    }

    /** A DialogStyle: Default shows the dialogs at the bottom, any other value in the middle. */
    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }

    public static int getDialogStyle() {
        return dialogStyle;
    }
}
