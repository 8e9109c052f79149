// Stand-in for ML Kit common (com.google.mlkit:common), which the registry does not serve: picks the executor of a task. A plain type: the app only builds it in its component factories.
package com.google.mlkit.common.sdkinternal;

import com.google.firebase.inject.Provider;

public class ExecutorSelector {
    public ExecutorSelector(Provider<MlKitThreadPool> threadPool) {
    }
}
