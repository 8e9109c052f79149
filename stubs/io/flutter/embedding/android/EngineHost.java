// Stand-in for the Flutter embedding (io.flutter), which the registry does not serve: what the Flutter activities do with their engine.
package io.flutter.embedding.android;

import android.app.Activity;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;

final class EngineHost {
    private EngineHost() {}

    /** Makes the engine, attaches it to the activity and shows a plain view where Flutter would draw. */
    static FlutterEngine create(Activity activity) {
        FlutterEngine engine = new FlutterEngine(activity);
        engine.getPlugins().attachToActivity(activity);
        activity.setContentView(new FrameLayout(activity));
        return engine;
    }

    static void runDart(FlutterEngine engine, String initialRoute) {
        if (engine.getDartExecutor().isExecutingDart()) return;
        engine.getNavigationChannel().setInitialRoute(initialRoute);
        engine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
    }
}
