package util;

/** Byte conversions of the audio path. */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** 16-bit PCM samples as little-endian bytes. */
    public static byte[] shortsToBytes(short[] samples) {
        byte[] bytes = new byte[samples.length * 2];
        for (int i = 0; i < samples.length; i++) {
            bytes[2 * i] = (byte) samples[i];
            bytes[2 * i + 1] = (byte) (samples[i] >> 8);
        }
        return bytes;
    }
}
