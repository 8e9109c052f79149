// Stand-in for the Flutter embedding (io.flutter), which the registry does not serve: a FragmentActivity hosting a FlutterEngine (made in onCreate, configured, started at getInitialRoute() in onStart, destroyed with the activity).
package io.flutter.embedding.android;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragmentActivity extends FragmentActivity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = EngineHost.create(this);
        configureFlutterEngine(flutterEngine);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EngineHost.runDart(flutterEngine, getInitialRoute());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        flutterEngine.destroy();
    }

    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {}

    @Nullable
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public String getInitialRoute() {
        return "/";
    }
}
