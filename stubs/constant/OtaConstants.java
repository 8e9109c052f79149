// Stand-in for the first firmware-update vendor SDK's constants (obfuscated package kept).
package constant;

public final class OtaConstants {
    /** Upgrade of the whole firmware image. */
    public static final int OTA_MODE = 1;

    private OtaConstants() {}
}
