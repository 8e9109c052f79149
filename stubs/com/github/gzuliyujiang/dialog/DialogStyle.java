// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: the dialog styles.
package com.github.gzuliyujiang.dialog;

public interface DialogStyle {
    /** A sheet across the bottom of the screen. */
    int Default = 0;
}
