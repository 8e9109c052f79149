package recorder;

/**
 * Records the glasses' audio as received (before decoding) through the debug recorder.
 */
public final class AudioRecorder {
    private AudioRecorder() {}

    public static void write(byte[] data, int offset, int length) {
        audio.AudioRecorder.writeOrig(data, offset, length);
    }
}
