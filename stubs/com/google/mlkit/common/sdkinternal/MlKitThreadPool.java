// Stand-in for ML Kit common (com.google.mlkit:common), which the registry does not serve: the SDK's worker threads.
package com.google.mlkit.common.sdkinternal;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MlKitThreadPool extends ThreadPoolExecutor {
    public MlKitThreadPool() {
        super(Runtime.getRuntime().availableProcessors(), Runtime.getRuntime().availableProcessors(), 60L,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        allowCoreThreadTimeOut(true);
    }
}
