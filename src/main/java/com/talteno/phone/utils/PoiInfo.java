/*
 * Serializable data holder; SearchHistoryStore converts it to and from JSON and matches entries by
 * poiId.
 */
package com.talteno.phone.utils;

import java.io.Serializable;

public class PoiInfo implements Serializable {

    public String poiId;
    public String name;
    public String address;
    public String city;
    public double latitude;
    public double longitude;

}
