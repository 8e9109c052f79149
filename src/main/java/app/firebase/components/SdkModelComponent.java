/*
 * Firebase component factory that builds a ModelFileHelper around the MlKitContext obtained from
 * the container at creation time.
 */
package app.firebase.components;

import com.google.firebase.components.ComponentFactory;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;

public final class SdkModelComponent implements ComponentFactory {

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer container) {
        return new ModelFileHelper(container.get(MlKitContext.class));
    }
}
