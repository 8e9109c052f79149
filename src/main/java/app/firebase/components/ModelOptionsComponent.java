/*
 * Firebase component factory that registers CustomRemoteModel with a
 * RemoteModelManagerRegistration; it passes a provider rather than an instance, deferring the
 * lookup of CustomRemoteModelManager until the provider is used.
 */
package app.firebase.components;

import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.internal.model.CustomRemoteModelManager;
import com.google.mlkit.common.model.CustomRemoteModel;
import com.google.mlkit.common.model.RemoteModelManager;

public final class ModelOptionsComponent implements ComponentFactory {

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return new RemoteModelManager.RemoteModelManagerRegistration(CustomRemoteModel.class, container.getProvider(CustomRemoteModelManager.class));
    }
}
