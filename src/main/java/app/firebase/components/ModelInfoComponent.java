/*
 * Firebase component factory that builds a CustomRemoteModelManager bound to the MlKitContext
 * fetched from the container when the component is created.
 */
package app.firebase.components;

import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.internal.model.CustomRemoteModelManager;
import com.google.mlkit.common.sdkinternal.MlKitContext;

public final class ModelInfoComponent implements ComponentFactory {

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return new CustomRemoteModelManager(container.get(MlKitContext.class));
    }
}
