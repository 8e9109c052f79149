// Stand-in for the Flutter embedding (io.flutter), which the registry does not serve: holds the route the Dart side starts at.
package io.flutter.embedding.engine.systemchannels;

import androidx.annotation.NonNull;

public final class NavigationChannel {
    private String initialRoute;

    public void setInitialRoute(@NonNull String initialRoute) {
        this.initialRoute = initialRoute;
    }

    /** The route the Dart side starts at (read by tests and the start's example). */
    public String getInitialRoute() {
        return initialRoute;
    }
}
