// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: a place with its administrative code.
package com.github.gzuliyujiang.wheelpicker.entity;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

public class AddressEntity implements TextProvider {
    private final String code;
    private final String name;

    public AddressEntity(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String provideText() {
        return name;
    }

}
