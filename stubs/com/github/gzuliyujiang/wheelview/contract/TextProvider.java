// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: an item that gives its own wheel label.
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {
    String provideText();
}
