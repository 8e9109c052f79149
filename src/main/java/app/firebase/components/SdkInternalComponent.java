/*
 * Firebase component factory that creates a new MlKitThreadPool each time, taking nothing from the
 * container.
 */
package app.firebase.components;

import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

public final class SdkInternalComponent implements ComponentFactory {

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return new MlKitThreadPool();
    }
}
