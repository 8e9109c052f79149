/*
 * Firebase component factory that gathers every RemoteModelManagerRegistration in the container,
 * such as those ModelOptionsComponent creates, into a set and builds a RemoteModelManager from it.
 */
package app.firebase.components;

import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.model.RemoteModelManager;

import java.util.Set;

public final class ModelSetComponent implements ComponentFactory {

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        Set registrations = container.setOf(RemoteModelManager.RemoteModelManagerRegistration.class);
        return new RemoteModelManager(registrations);
    }
}
