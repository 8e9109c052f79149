/*
 * Base application that creates the root Dagger component on first request and injects the
 * concrete application before the parent's onCreate. The supplier passes this instance to
 * ApplicationContextModule, so the application-context binding resolves to it.
 */
package com.obraria.mobile_oversea;

import androidx.annotation.CallSuper;

import com.talteno.phone.LawkApplicationBase;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedApplication extends LawkApplicationBase implements GeneratedComponentManagerHolder {
    /**
     * Set before injecting, so later calls to hiltInternalInject do nothing.
     */
    private boolean injected = false;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerHiltComponents_SingletonComponent.builder()
                            .applicationContextModule(new ApplicationContextModule(HiltInjectedApplication.this))
                            .build();
                }
            });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * The cast assumes the running object is a LawkApplication; any other subclass fails here with
     * ClassCastException.
     */
    protected void hiltInternalInject() {
        if (!injected) {
            injected = true;
            ((ApplicationComponent) generatedComponent())
                    .inject((LawkApplication) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate() {
        // The order matters: reversing these calls would let super.onCreate run with fields not
        // yet injected.
        hiltInternalInject();
        super.onCreate();
    }
}
