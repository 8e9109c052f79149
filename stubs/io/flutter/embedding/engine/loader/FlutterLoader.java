// Stand-in for the Flutter embedding (io.flutter), which the registry does not serve: the loader of the Dart bundle; there is no bundle, it only records that an engine started it.
package io.flutter.embedding.engine.loader;

import android.content.Context;

public final class FlutterLoader {
    private boolean initialized;

    public void startInitialization(Context applicationContext) {
        initialized = true;
    }

    public boolean initialized() {
        return initialized;
    }

    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
