// Stand-in for AndroidPicker (com.github.gzuliyujiang), which the registry does not serve: a province / city / county picker over the app's address asset.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode;
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads assets/china_address.json: an array of {code, name, cityList: [{code, name, countyList: [{code, name}]}]}.
 * Without that asset the wheels stay empty.
 */
public class AddressPicker extends LinkagePicker {
    private static final String ASSET = "china_address.json";
    private final List<ProvinceEntity> provinces;
    private int addressMode = AddressMode.PROVINCE_CITY_COUNTY;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        provinces = load(activity);
        setData(new Provider());
    }

    public void setAddressMode(int mode) {
        addressMode = mode;
        setData(new Provider());
    }

    /** Each value is a code or a name. */
    @Override
    public void setDefaultValue(Object province, Object city, Object county) {
        ProvinceEntity p = find(provinces, province);
        CityEntity c = p == null ? null : find(p.getCityList(), city);
        CountyEntity k = c == null ? null : find(c.getCountyList(), county);
        super.setDefaultValue(p, c, k);
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    public WheelView getProvinceWheelView() {
        return wheelLayout.getFirstWheelView();
    }

    public WheelView getCityWheelView() {
        return wheelLayout.getSecondWheelView();
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            listener.onAddressPicked(getProvinceWheelView().getCurrentItem(), getCityWheelView().getCurrentItem(),
                    addressMode == AddressMode.PROVINCE_CITY ? null : wheelLayout.getThirdWheelView().getCurrentItem());
        }
    }

    private static <T extends AddressEntity> T find(List<T> list, Object value) {
        if (value == null) {
            return null;
        }
        for (T entity : list) {
            if (String.valueOf(value).equals(entity.getCode()) || String.valueOf(value).equals(entity.getName())) {
                return entity;
            }
        }
        return null;
    }

    private class Provider implements LinkageProvider {
        @Override
        public List<?> provideFirstData() {
            return provinces;
        }

        @Override
        public List<?> linkageSecondData(int firstIndex) {
            return firstIndex < 0 ? Collections.emptyList() : provinces.get(firstIndex).getCityList();
        }

        @Override
        public List<?> linkageThirdData(int firstIndex, int secondIndex) {
            if (firstIndex < 0 || secondIndex < 0) {
                return Collections.emptyList();
            }
            return provinces.get(firstIndex).getCityList().get(secondIndex).getCountyList();
        }

        @Override
        public boolean thirdLevelVisible() {
            return addressMode != AddressMode.PROVINCE_CITY;
        }
    }

    private static List<ProvinceEntity> load(Activity activity) {
        List<ProvinceEntity> result = new ArrayList<>();
        try (InputStream in = activity.getAssets().open(ASSET)) {
            JSONArray array = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject p = array.getJSONObject(i);
                List<CityEntity> cities = new ArrayList<>();
                JSONArray cityArray = p.optJSONArray("cityList");
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    List<CountyEntity> counties = new ArrayList<>();
                    JSONArray countyArray = c.optJSONArray("countyList");
                    for (int k = 0; countyArray != null && k < countyArray.length(); k++) {
                        JSONObject county = countyArray.getJSONObject(k);
                        counties.add(new CountyEntity(county.getString("code"), county.getString("name")));
                    }
                    cities.add(new CityEntity(c.getString("code"), c.getString("name"), counties));
                }
                result.add(new ProvinceEntity(p.getString("code"), p.getString("name"), cities));
            }
        } catch (IOException | JSONException e) {
            result.clear();
        }
        return result;
    }
}
