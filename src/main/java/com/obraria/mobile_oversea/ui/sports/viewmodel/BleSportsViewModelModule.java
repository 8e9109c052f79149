/*
 * Registers BleSportsViewModel with Hilt's view model support in two halves. A key string is added
 * to the key set in the activity-retained component, and a binding places the view model into the
 * view model map under the same string in the view model component.
 */
package com.obraria.mobile_oversea.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = BleSportsViewModel.class
)
public final class BleSportsViewModelModule {
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class BleSportsViewModelKey {
        @IntoSet
        @Provides
        @HiltViewModelMap.KeySet
        public static String keyName() {
            // Must equal the @StringKey on bindViewModel below and the view model's qualified
            // class name, since the key set entry is what lets Hilt look up the matching map
            // entry.
            return "com.obraria.mobile_oversea.ui.sports.viewmodel.BleSportsViewModel";
        }

        private BleSportsViewModelKey() {
        }
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BleSportsViewModelBinding {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("com.obraria.mobile_oversea.ui.sports.viewmodel.BleSportsViewModel")
        public abstract ViewModel bindViewModel(
                BleSportsViewModel viewModel);

        private BleSportsViewModelBinding() {
        }
    }

    private BleSportsViewModelModule() {
    }
}
