/*
 * Parses a buffer of fixed-size audio packets into one joined payload. fromPacket checks the
 * header of the first 174-byte packet, counts how many further packets in a row carry the same
 * marker bytes, and copies the 160-byte payload from offset 12 of each. The resulting object
 * answers AudioPacket queries from that payload and from the header byte and buffer length it
 * kept; it reports one channel and splits the payload into 40-byte frames.
 */
package app.audio;

import android.util.Log;

import androidx.annotation.NonNull;

import com.talteno.base.utils.LogUtils;

public class AacAudioPacket implements AudioPacket {
    private static final String TAG = "AacAudioPacket";
    private static final int AAC_PACKET_SIZE = 174;
    private static final int AAC_PAYLOAD_SIZE = 160;
    private static final int PAYLOAD_OFFSET = 12;
    private static final int MARKER_INDEX_A = 6;
    private static final int MARKER_INDEX_B = 7;
    private static final int MARKER_A = 0x60;
    private static final int MARKER_B = 0xf;
    private static final int SEQUENCE_INDEX = 10;
    private static final int FRAME_SIZE = 40;

    @NonNull
    private final byte[] payload;
    private final int rawLength;
    private final int packetLength;
    private final int packetCount;

    public AacAudioPacket(@NonNull byte[] payload, int rawLength, int packetLength, int packetCount) {
        this.payload = payload;
        this.rawLength = rawLength;
        this.packetLength = packetLength;
        this.packetCount = packetCount;
    }

    /**
     * Returns null when the buffer is null, shorter than one packet, or fails the header check;
     * bytes beyond the last counted packet are ignored.
     */
    public static AacAudioPacket fromPacket(byte[] packet) {
        if (packet == null || packet.length < AAC_PACKET_SIZE) {
            LogUtils.error(TAG, "fromPacket: packet " + (packet == null ? -1 : packet.length));
            return null;
        }

        boolean isAacA = (packet[0] & 255) == 170 && (packet[1] & 255) == 192;
        boolean isAacB = (packet[MARKER_INDEX_A] & 255) == MARKER_A && (packet[MARKER_INDEX_B] & 255) == MARKER_B;
        if (!isAacA || !isAacB) {
            LogUtils.warn(TAG, "fromPacket: not aac audio packet");
            return null;
        }

        // Count the consecutive packets that follow the first one in the buffer.
        int packetCount = 1;
        // A 348-byte buffer whose second packet has the markers at 180 and 181 gives a count of 2;
        // the loop then stops because 348 is below 522.
        while (packet.length >= AAC_PACKET_SIZE * (packetCount + 1)) {
            int base = packetCount * AAC_PACKET_SIZE;
            if ((packet[base + MARKER_INDEX_A] & 255) != MARKER_A || (packet[base + MARKER_INDEX_B] & 255) != MARKER_B) {
                break;
            }
            packetCount++;
        }
        if (packetCount > 1) {
            Log.w(TAG, "fromPacket: continuous=" + packetCount);
        }
        byte[] payload = new byte[packetCount * AAC_PAYLOAD_SIZE];
        for (int i = 0; i < packetCount; i++) {
            System.arraycopy(packet, i * AAC_PACKET_SIZE + PAYLOAD_OFFSET, payload, i * AAC_PAYLOAD_SIZE, AAC_PAYLOAD_SIZE);
        }
        // rawLength takes the header byte at index 10 as an unsigned value, while packetLength
        // keeps the whole buffer length.
        return new AacAudioPacket(payload, packet[SEQUENCE_INDEX] & 255, packet.length, packetCount);
    }

    @Override
    public byte[] getData() {
        return payload;
    }

    @Override
    public String getCodec() {
        return AudioPacket.CODEC_NAME;
    }

    @Override
    public int getPacketSize() {
        return packetLength;
    }

    @Override
    public int getRemaining(int sequence, int packetNo) {
        // The byte cast wraps the sum into 0..255: rawLength 20, sequence 5, packetNo 3 gives 20 -
        // 8 - 1 = 11; sequence 250 with packetNo 10 wraps 260 to 4.
        return rawLength - ((byte) (sequence + packetNo) & 255) - 1;
    }

    @Override
    public int getPacketCount() {
        return packetCount;
    }

    @Override
    public int getRawSize() {
        return rawLength;
    }

    @Override
    public int getFrameSize(int frameNo, int framePerPacket) {
        return FRAME_SIZE;
    }

    @Override
    public int getFrameCount() {
        // One packet gives 160 / 40 = 4 frames.
        return payload.length / FRAME_SIZE;
    }

    @Override
    public int getChannels() {
        return 1;
    }
}
