/*
 * Splits bytes that arrive in chunks of any size into whole frames and carries over any bytes that
 * don't yet form one. Each chunk passed to decode is appended to the single pendingData buffer,
 * which every method shares. decode then calls extractNextFrame repeatedly. A buffer starting 0xFF
 * 0xFF is a voice frame sized by the Opus or SBC decoder, a known command byte selects a command
 * frame, and any other first byte discards the buffer. Each extractor copies its frame out and
 * leaves the remainder pending, and the loop stops at the first null, which means more data is
 * needed.
 */
package com.talteno.base.bluetooth.bt.bes.bluetooth;

import com.talvazo.opus.OpusDecoder;
import com.talvazo.sbc.SbcDecoder;
import com.talteno.base.utils.ByteUtils;

import java.util.ArrayList;
import java.util.List;

public class SppFrameDecoder {
    String TAG = "SppMessageHelper";
    private static SppFrameDecoder instance = null;
    /**
     * Bytes received but not yet returned as a frame, or null when nothing is pending. Extractors
     * only remove bytes from the front, so the first byte here decides the next frame's type.
     */
    byte[] pendingData;

    private SppFrameDecoder() {
    }

    private void logMessage(String message) {
        BtSppController.INSTANCE.log("DecoderHelper," + message);
    }

    private void logTagged(String tag, String message) {
        BtSppController.INSTANCE.log("DecoderHelper," + message);
    }

    /**
     * Returns a new array holding the pending bytes followed by newData. When nothing is pending,
     * the caller's array itself is returned without a copy and becomes the buffer.
     */
    private byte[] appendPending(byte[] newData) {
        if (this.pendingData != null) {
            byte[] retByte = new byte[this.pendingData.length + newData.length];
            System.arraycopy(this.pendingData, 0, retByte, 0, this.pendingData.length);
            System.arraycopy(newData, 0, retByte, this.pendingData.length, newData.length);
            return retByte;
        } else {
            return newData;
        }
    }

    /**
     * Reads from pendingData rather than from its argument and returns one frame or null. A null
     * return keeps the buffer for the next chunk, except when the first byte matches no frame
     * type. For example, FF FF followed by too few bytes for a voice frame returns null and keeps
     * every byte.
     */
    private synchronized byte[] extractNextFrame(byte[] newData) {
        if (this.hasEnoughData(this.pendingData)) {
            logMessage(">> EnoughDataToCheck");
            if (this.isVoiceData(this.pendingData)) {
                // Opus or SBC is chosen on each call from DecoderHelper, so changing that flag
                // changes how the next voice frame is sized.
                boolean r = DecoderHelper.getInstance().isOpus() ? this.isOpusFrameReady(this.pendingData) : this.isSbcFrameReady(this.pendingData);
                if (r) {
                    if (DecoderHelper.getInstance().isOpus()) {
                        logMessage("isVoiceData AND EnoughPerOpusData");
                        return this.extractOpusFrame(this.pendingData);
                    } else {
                        logMessage("isVoiceData AND EnoughPerSbcData");
                        return this.extractSbcFrame(this.pendingData);
                    }
                } else {
                    logMessage("isVoiceData BUT NEED WAIT MORE DATA");
                }
            } else if (this.isCmdData(this.pendingData)) {
                logMessage("isCmdData AND EnoughCmdAndRight");
                return this.extractCmdData(this.pendingData);
            } else {
                // No frame starts with this byte: the buffer is dropped, so the next chunk starts
                // afresh instead of stalling on the same bytes for good.
                logMessage("isCmdData false, unknown first byte, buffer dropped");
                this.pendingData = null;
            }

            return null ;
        } else {
            logMessage("is not enough data  to check ");
            return null;
        }
    }

    /**
     * Each first byte has a fixed frame length, except 0x00, which reads its length from the
     * header. 0x0F is taken once at least four bytes are buffered, and any bytes after it are
     * kept for the next frame.
     */
    private byte[] extractCmdData(byte[] datas) {
        int len = 0;
        // Each branch also needs its minimum length. A known first byte with too few bytes falls
        // through to the final else and returns null with pendingData untouched, so decode waits
        // for more input.
        if ((datas[0] & 255) == 15 && datas.length >= 4) {
            this.logMessage("getCmdData start byte is 0x0f");
            len = 4;
        } else if ((datas[0] & 255) == 7 && datas.length >= 5) {
            this.logMessage("getCmdData start byte is 0x07");
            len = 5;
        } else if ((datas[0] & 255) == 4&& datas.length >= 5) {
            this.logMessage("getCmdData start byte is 0x04");
            len = 5;
        } else if ((datas[0] & 255)== 5&& datas.length >= 4) {
            this.logMessage("getCmdData  start byte is 0x05");
            len = 4;
        } else if ((datas[0] & 255) == 1&& datas.length >= 12) {
            this.logMessage("getCmdData  start byte is 0x01");
            len = 12;
        } else if ((datas[0] & 255) == 3&& datas.length >= 16) {
            this.logMessage("getCmdData  start byte is 0x03");
            len = 16;
        } else {
            // A 0x00 frame is not parsed until 10 bytes are buffered, even when its header gives a
            // shorter total.
            if ((datas[0] & 255) == 0&& datas.length >= 10) {
                this.logMessage("getCmdData  start byte is 0x00");
                if (datas.length <= 4) {
                    return null;
                }

                // payload length is carried in bytes 2 (low) and 3 (high) after a 4-byte header
                int lenFromCmd = ((datas[3] & 255) << 8) + (datas[2] & 255);
                // Example: 0x06 0x00 in bytes 2 and 3 gives 6, so the frame is 10 bytes. 0x02 0x01
                // gives 258 and a 262-byte frame, which takeFrame holds back until all 262 bytes
                // are buffered.
                len = 4 + lenFromCmd;
            } else {
                this.logMessage("getCmdData and i donot known why ret null \n " + ByteUtils.bytesToHexCsv(datas));
                return null;
            }
        }

        // takeFrame also updates pendingData and keeps the whole buffer when len exceeds what has
        // arrived.
        return this.takeFrame(datas, len);
    }

    /**
     * Creates the single instance lazily on first call, so every caller shares one pending buffer.
     */
    public static SppFrameDecoder getInstance() {
        if (instance == null) {
            instance = new SppFrameDecoder();
        }

        return instance;
    }

    /**
     * Returns the first getTotalFrameDecoderLen() + 3 bytes, counting the 0xFF 0xFF marker, and
     * leaves the remainder pending. For instance, with a decoder length of 80 and 100 bytes
     * buffered, it returns 83 bytes and keeps 17. If the readiness test fails, it returns null and
     * leaves the buffer as it was.
     */
    private byte[] extractOpusFrame(byte[] datas) {
        if (datas != null && datas.length > 1 && (datas[0] & 255) == 255 && (datas[1] & 255) == 255
        && datas.length >= OpusDecoder.getTotalFrameDecoderLen() + 3) {
            int len = OpusDecoder.getTotalFrameDecoderLen();
            byte[] data = new byte[len + 3];
            System.arraycopy(datas,0,data,0,len + 3);
            if (datas.length == len + 3) {
                logMessage("getOpusDatas and waitMoreDatas is clear");
                this.pendingData = null;
            } else {
                int left = datas.length - (len + 3);
                byte[] leftDatas = new byte[left];
                System.arraycopy(datas, len + 3, leftDatas, 0, left);
                this.pendingData = leftDatas;
                logMessage("getOpusDatas and waitMoreDatas has leave some datas \n" + ByteUtils.bytesToHexCsv(this.pendingData));
            }

            return data;
        } else {
            logMessage("getOpusDatas but ret null ");
            return null;
        }
    }

    /**
     * Same split as the Opus path, sized by SbcDecoder.getTotalBlockDecoderLen() + 3. A failed
     * test returns null and leaves pendingData unchanged.
     */
    private byte[] extractSbcFrame(byte[] datas) {
        if (datas != null && datas.length > 1 && (datas[0] & 255) == 255 && (datas[1] & 255) == 255
        && datas.length >= SbcDecoder.getTotalBlockDecoderLen() + 3) {
            int len = SbcDecoder.getTotalBlockDecoderLen();
            byte[] data = new byte[len + 3];
            System.arraycopy(datas,0,data,0,len + 3);
            if (datas.length == len + 3) {
                logMessage("getSbcDatas and waitMoreDatas is clear");
                this.pendingData = null;
            } else {
                int left = datas.length - (len + 3);
                byte[] leftDatas = new byte[left];
                System.arraycopy(datas, len + 3, leftDatas, 0, left);
                this.pendingData = leftDatas;
                logMessage("getSbcDatas and waitMoreDatas has leave some datas \n" + ByteUtils.bytesToHexCsv(this.pendingData));
            }

            return data;
        } else {
            logMessage("getSbcDatas but ret null ");
            return null;
        }
    }

    /**
     * True for first bytes 0x00, 0x01, 0x03, 0x04, 0x05, 0x07 and 0x0F once two bytes are
     * buffered. It only picks the frame type; extractCmdData decides whether the frame is
     * complete.
     */
    private boolean isCmdData(byte[] datas) {
        if (datas != null && datas.length > 1) {
            if ((datas[0] & 255) == 7&& datas.length >= 0) {
                return true;
            }

            if ((datas[0] & 255) == 4 && datas.length >= 0) {
                return true;
            }

            if ((datas[0] & 255) == 5&& datas.length >= 0) {
                return true;
            }

            if ((datas[0] & 255) == 1&& datas.length >= 0) {
                return true;
            }

            if ((datas[0] & 255) == 3&& datas.length >= 0) {
                return true;
            }

            if ((datas[0] & 255) == 0&& datas.length >= 0) {
                return true;
            }

            if ((datas[0] & 255) == 15 && datas.length >= 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Two bytes are needed because the voice marker is two bytes long, so a single buffered byte
     * waits for the next chunk.
     */
    private boolean hasEnoughData(byte[] datas) {
        return datas != null && datas.length > 1;
    }

    /**
     * Logs the decoder length on each call, then requires the marker plus a complete length + 3
     * bytes.
     */
    private boolean isOpusFrameReady(byte[] datas) {
        logMessage("OpusDecoder.getTotalFrameDecoderLen() = " + OpusDecoder.getTotalFrameDecoderLen());
        return datas != null && datas.length > 1 && (datas[0] & 255) == 255 && (datas[1] & 255) == 255 && datas.length >= OpusDecoder.getTotalFrameDecoderLen() + 3;
    }

    private boolean isSbcFrameReady(byte[] datas) {
        logMessage("SbcDecoder.getTotalBlockDecoderLen() = " + SbcDecoder.getTotalBlockDecoderLen());
        return datas != null && datas.length > 1 && (datas[0] & 255) == 255 && (datas[1] & 255) == 255 && datas.length >= SbcDecoder.getTotalBlockDecoderLen() + 3;
    }

    // voice frames start with 0xFF 0xFF
    private boolean isVoiceData(byte[] datas) {
        return datas != null && datas.length > 1 && (datas[0] & 255) == 255 && (datas[1] & 255) == 255;
    }

    /**
     * Splits off the first len bytes and keeps the rest. When fewer than len bytes are buffered,
     * the whole buffer is kept to wait for more.
     */
    private byte[] takeFrame(byte[] datas, int len) {
        if (datas != null && datas.length >= len) {
            byte[] data = new byte[len];
            System.arraycopy(datas, 0, data, 0, len);
            if (datas.length == len) {
                this.pendingData = null;
            } else {
                int left = datas.length - len;
                byte[] leftDatas = new byte[left];
                System.arraycopy(datas, len, leftDatas, 0, left);
                this.pendingData = leftDatas;
                logMessage("getDataAndLeave and waitMoreDatas has leave some datas \n" + ByteUtils.bytesToHexCsv(this.pendingData));
            }

            return data;
        } else {
            logMessage("getDataAndLeave datas == null || datas.length < len len = " + len);
            // Callers pass pendingData here, so resetting the buffer to it keeps every byte while
            // waiting.
            this.pendingData = datas;
            return null;
        }
    }

    /**
     * Appends newData, then extracts frames until an attempt returns null, and returns them in
     * arrival order, or null when none is complete. Each returned frame removes at least 3 bytes
     * from the buffer, so the loop ends. Null or empty input returns null at once and does not
     * extract frames that are already buffered.
     */
    public synchronized byte[][] decode(byte[] newData) {
        List<byte[]> list = new ArrayList();
        if (newData != null && newData.length != 0) {
            this.pendingData = this.appendPending(newData);
            if (this.pendingData != null && this.pendingData.length > 0) {
                this.logMessage("AFTER APPEND DATA = " + ByteUtils.bytesToHexCsv(this.pendingData));
            }

            boolean loop = false;

            byte[] temp;
            do {
                temp = this.extractNextFrame(this.pendingData);
                if (temp != null) {
                    this.logMessage("--------- loop temp != null so continue");
                    list.add(temp);
                } else {
                    this.logMessage("--------- loop temp == null ready go out");
                    loop = true;
                }
            } while(!loop);

            // Callers get null rather than an empty array when nothing was extracted.
            if (list.size() > 0) {
                byte[][] data = new byte[list.size()][];

                for(int i = 0; i < list.size(); ++i) {
                    data[i] = list.get(i);
                }

                return data;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Discards any partial frame, so the next decode call starts from its own bytes.
     */
    public void clear() {
        if (this.pendingData != null) {
            this.pendingData = null;
        }

    }
}
