// Stand-in for Umeng remote config (com.umeng.cconfig), which the registry does not serve: no config server is reached and no defaults are set, so no key has a value.
package com.umeng.cconfig;

public final class UMRemoteConfig {
    private static final UMRemoteConfig INSTANCE = new UMRemoteConfig();

    private UMRemoteConfig() {
    }

    public static UMRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** The value of key; null, as nothing was fetched. */
    public String getConfigValue(String key) {
        return null;
    }
}
