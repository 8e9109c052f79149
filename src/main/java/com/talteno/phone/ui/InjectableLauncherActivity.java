/*
 * Abstract activity base that injects itself through Hilt the first time its context becomes
 * available, cast down to LauncherActivityBase and passed to the LauncherActivityBaseComponent
 * entry point. The constructor registers a listener whose callback runs inject(). inject() reaches
 * the activity component through componentManager(), which builds one manager per instance and
 * reuses it afterwards. The constructor is package-private, so only classes in this package can
 * extend it. The concrete instance must be a LauncherActivityBase, or the cast in inject() fails.
 */
package com.talteno.phone.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class InjectableLauncherActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread taking the unlocked fast path in componentManager() sees a fully
     * built manager, never a half-initialised one.
     */
    private volatile ActivityComponentManager componentManagerInstance;

    private final Object lock = new Object();

    private    boolean                         injected = false;

    InjectableLauncherActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        // ComponentActivity dispatches context availability inside its onCreate, so injected
        // fields are already set once super.onCreate returns in a subclass.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context activityContext) {
                inject();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models whose keys Hilt knows are built from the
        // Hilt graph, while any other view model falls back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /*
     * Returns a cached component implementation of ActivityComponentManager, or creates one if it does not
     * exist.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (lock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Creates the ActivityComponentManager instance. Override to provide custom implementations.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Injects this activity once and only once.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so a later call skips injection even if this one
            // throws partway.
            injected = true;
            ((LauncherActivityBaseComponent) generatedComponent()).inject((LauncherActivityBase) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
