package com.talteno.phone;

public final class BuildConfig {
	public static final boolean DEBUG = false;
	public static final String APPLICATION_ID = "com.talteno.phone";
	public static final String BUILD_TYPE = "release";
	public static final String FLAVOR_APPLICATION_ID = "com.example.mobile";
	public static final int VERSION_CODE = 141;
	public static final String VERSION_NAME = "null";
}
