/*
 * Supplies the BleSportsViewModel key string, read from BleSportsViewModelModule, to the view
 * model key set; one shared factory instance serves all callers because it holds no state.
 */
package com.obraria.mobile_oversea.ui.sports.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class BleSportsViewModelKeySetFactory implements Factory<String> {
    @Override
    public String get() {
        return provideKeys();
    }

    public static BleSportsViewModelKeySetFactory create() {
        return BleSportsViewModelKeySetHolder.getInstance();
    }

    public static String provideKeys() {
        // checkNotNullFromProvides throws if keyName() returns null, so a null key never enters
        // the set.
        return Preconditions.checkNotNullFromProvides(BleSportsViewModelModule.BleSportsViewModelKey.keyName());
    }

    /**
     * The holder is initialized only when create() first touches it, and the JVM runs that
     * initialization once, giving a single INSTANCE.
     */
    private static final class BleSportsViewModelKeySetHolder {
        private static final BleSportsViewModelKeySetFactory INSTANCE = new BleSportsViewModelKeySetFactory();

        static BleSportsViewModelKeySetFactory getInstance() {
            return INSTANCE;
        }
    }
}
