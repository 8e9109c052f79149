// Stand-in for ML Kit common (com.google.mlkit:common), which the registry does not serve: the manager of custom remote models. A plain type: the app only builds it in its component factories.
package com.google.mlkit.common.internal.model;

import com.google.mlkit.common.sdkinternal.MlKitContext;

public class CustomRemoteModelManager {
    public CustomRemoteModelManager(MlKitContext context) {
    }
}
