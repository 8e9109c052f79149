/*
 * Firebase component factory that builds a CloseGuard.Factory from the container's Cleaner, so a
 * Cleaner must be available in the same container.
 */
package app.firebase.components;

import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.Cleaner;
import com.google.mlkit.common.sdkinternal.CloseGuard;

public final class ClientFactoryComponent implements ComponentFactory {

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return new CloseGuard.Factory(container.get(Cleaner.class));
    }
}
