// Stand-in for the Flutter embedding (io.flutter), which the registry does not serve: the activity an ActivityAware plugin is attached to.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface ActivityPluginBinding {
    @NonNull
    Activity getActivity();
}
