// Stand-in for ML Kit common (com.google.mlkit:common), which the registry does not serve: the clean-up helper, a plain type (nothing in the app registers clean-ups).
package com.google.mlkit.common.sdkinternal;

public class Cleaner {
    private Cleaner() {
    }

    public static Cleaner create() {
        return new Cleaner();
    }
}
