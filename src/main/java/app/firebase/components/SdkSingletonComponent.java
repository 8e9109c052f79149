/*
 * Firebase component factory that returns the Cleaner made by Cleaner.create(), the type
 * ClientFactoryComponent requests from the container.
 */
package app.firebase.components;

import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.Cleaner;

public final class SdkSingletonComponent implements ComponentFactory {

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return Cleaner.create();
    }
}
