// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: turns a wheel item into its label.
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter {
    String formatItem(Object item);
}
