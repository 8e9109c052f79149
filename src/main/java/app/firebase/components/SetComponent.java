/*
 * Firebase component factory that builds an ExecutorSelector from a provider of MlKitThreadPool,
 * the type SdkInternalComponent creates, deferring lookup until used.
 */
package app.firebase.components;

import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;

public final class SetComponent implements ComponentFactory {

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return new ExecutorSelector(container.getProvider(MlKitThreadPool.class));
    }
}
