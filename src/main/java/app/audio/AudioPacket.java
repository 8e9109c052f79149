/*
 * Contract for a parsed audio packet: its payload, codec name, sizes, counts, frame layout and
 * channel count.
 */
package app.audio;

public interface AudioPacket {
    String CODEC_NAME = "opus";

    byte[] getData();

    String getCodec();

    int getPacketSize();

    int getRemaining(int index, int count);

    int getPacketCount();

    int getRawSize();

    int getFrameSize(int index, int count);

    int getFrameCount();

    int getChannels();
}
