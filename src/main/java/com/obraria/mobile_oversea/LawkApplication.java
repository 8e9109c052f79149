package com.obraria.mobile_oversea;

import com.talteno.base.utils.AppGlobals;

public class LawkApplication extends HiltInjectedApplication {
    @Override
    public void onCreate() {
        // This is the oversea build; Dart reads it through getAppChannel.
        AppGlobals.flavor = "oversea";
        super.onCreate();
    }
}
