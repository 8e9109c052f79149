// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: a county.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity extends AddressEntity {
    public CountyEntity(String code, String name) {
        super(code, name);
    }
}
