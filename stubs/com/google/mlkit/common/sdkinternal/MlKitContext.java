// Stand-in for ML Kit common (com.google.mlkit:common), which the registry does not serve: the SDK context. A plain type: the app only passes it to its component factories.
package com.google.mlkit.common.sdkinternal;

public class MlKitContext {
}
