// Stand-in for the Flutter embedding (io.flutter), which the registry does not serve: an Activity hosting a FlutterEngine, as FlutterFragmentActivity does.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterActivity extends Activity {
    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = EngineHost.create(this);
        configureFlutterEngine(flutterEngine);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EngineHost.runDart(flutterEngine, "/");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        flutterEngine.destroy();
    }

    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {}
}
