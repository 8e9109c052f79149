// Stand-in for the Flutter embedding (io.flutter), which the registry does not serve: an engine with no Dart VM or renderer; it holds the message pipe, the plugins and the initial route.
package io.flutter.embedding.engine;

import android.content.Context;

import androidx.annotation.NonNull;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.systemchannels.NavigationChannel;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final NavigationChannel navigationChannel = new NavigationChannel();
    private final PluginRegistry plugins;

    public FlutterEngine(@NonNull Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        FlutterInjector.instance().flutterLoader().startInitialization(app);
        plugins = new PluginRegistry(new FlutterPlugin.FlutterPluginBinding(app, this));
    }

    @NonNull
    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    @NonNull
    public PluginRegistry getPlugins() {
        return plugins;
    }

    @NonNull
    public NavigationChannel getNavigationChannel() {
        return navigationChannel;
    }

    public void destroy() {
        plugins.detachFromActivity();
        plugins.removeAll();
    }
}
