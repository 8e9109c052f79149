// Stand-in for ML Kit common (com.google.mlkit:common), which the registry does not serve: finds downloaded model files. A plain type: the app only builds it in its component factories.
package com.google.mlkit.common.sdkinternal.model;

import com.google.mlkit.common.sdkinternal.MlKitContext;

public class ModelFileHelper {
    public ModelFileHelper(MlKitContext context) {
    }
}
