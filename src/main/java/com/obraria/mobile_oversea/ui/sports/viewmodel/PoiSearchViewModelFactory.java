/*
 * Creates PoiSearchViewModel instances, which take no dependencies, for dependency injection.
 */
package com.obraria.mobile_oversea.ui.sports.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoiSearchViewModelFactory implements Factory<PoiSearchViewModel> {
    @Override
    public PoiSearchViewModel get(
    ) {
        return provideInstance();
    }

    /**
     * Returns one shared factory rather than a new one because the factory has no fields; each
     * get() still builds a fresh view model.
     */
    public static PoiSearchViewModelFactory create() {
        return PoiSearchViewModelFactoryHolder.getInstance();
    }

    public static PoiSearchViewModel provideInstance() {
        return new PoiSearchViewModel();
    }

    /**
     * Class initialization of this holder creates INSTANCE lazily, on the first create(), and only
     * once.
     */
    private static final class PoiSearchViewModelFactoryHolder {
        private static final PoiSearchViewModelFactory INSTANCE = new PoiSearchViewModelFactory();

        static PoiSearchViewModelFactory getInstance() {
            return INSTANCE;
        }
    }
}
