package audio;

/**
 * Debug recorder of the glasses' voice: while saving is on, the audio written here goes to the
 * listener (the debug channel, which has Dart save it).
 */
public final class AudioRecorder {

    public interface AudioDataListener {
        void onOrigAudioData(byte[] data, int offset, int length);

        void onDecodedAudioData(byte[] data, int offset, int length);
    }

    private static volatile boolean saveGlassAudio;
    private static volatile AudioDataListener listener;

    private AudioRecorder() {}

    /** One listener; a new one replaces it. */
    public static void setAudioDataListener(AudioDataListener l) {
        listener = l;
    }

    public static boolean isSaveGlassAudio() {
        return saveGlassAudio;
    }

    public static void setSaveGlassAudio(boolean save) {
        saveGlassAudio = save;
    }

    /** Decoded PCM. */
    public static void write(byte[] data, int offset, int length) {
        AudioDataListener l = listener;
        if (saveGlassAudio && l != null) {
            l.onDecodedAudioData(data, offset, length);
        }
    }

    /** Audio as the glasses sent it, before decoding. */
    public static void writeOrig(byte[] data, int offset, int length) {
        AudioDataListener l = listener;
        if (saveGlassAudio && l != null) {
            l.onOrigAudioData(data, offset, length);
        }
    }
}
