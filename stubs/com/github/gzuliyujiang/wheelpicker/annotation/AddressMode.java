// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: which wheels an address picker shows.
package com.github.gzuliyujiang.wheelpicker.annotation;

public interface AddressMode {
    int PROVINCE_CITY_COUNTY = 0;
    int PROVINCE_CITY = 1;
}
