/*
 * Holds one public static int resource id, not final and so reassignable, inside nested classes
 * whose private constructors prevent instances.
 */
package com.talteno.music.qq;

public final class MusicResources {
    private MusicResources() {}

    public final static class ResourceId {
        public static int resourceId = 2131558451;

        private ResourceId() {}
    }
}
