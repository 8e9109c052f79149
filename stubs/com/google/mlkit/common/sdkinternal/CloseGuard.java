// Stand-in for ML Kit common (com.google.mlkit:common), which the registry does not serve: the close guard, a plain type (the app only builds its factory).
package com.google.mlkit.common.sdkinternal;

public class CloseGuard {
    private CloseGuard() {
    }

    public static class Factory {
        public Factory(Cleaner cleaner) {
        }
    }
}
