package audio;

/**
 * Debug tap on the glasses' audio: while saving is switched on, every encoded packet and every
 * decoded PCM buffer is handed to the registered listener (the debug channel, which passes it to
 * Dart to be stored).
 */
public final class AudioRecorder {
    public interface AudioDataListener {
        void onOrigAudioData(byte[] data, int offset, int length);

        void onDecodedAudioData(byte[] data, int offset, int length);
    }

    private static volatile boolean saveGlassAudio;
    private static volatile AudioDataListener listener;

    private AudioRecorder() {
    }

    public static void setAudioDataListener(AudioDataListener l) {
        listener = l;
    }

    public static boolean isSaveGlassAudio() {
        return saveGlassAudio;
    }

    public static void setSaveGlassAudio(boolean save) {
        saveGlassAudio = save;
    }

    /** Encoded audio as the glasses sent it. */
    public static void writeOrig(byte[] data, int offset, int length) {
        AudioDataListener l = listener;
        if (saveGlassAudio && l != null) {
            l.onOrigAudioData(data, offset, length);
        }
    }

    /** Decoded PCM from the speech path. */
    public static void write(byte[] data, int offset, int length) {
        AudioDataListener l = listener;
        if (saveGlassAudio && l != null) {
            l.onDecodedAudioData(data, offset, length);
        }
    }
}
