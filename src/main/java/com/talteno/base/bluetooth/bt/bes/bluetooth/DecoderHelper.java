/*
 * Routes frames received over SPP either to audio decoding or to command handling, and records
 * which codec is active. onReceive splits incoming bytes with SppFrameDecoder. Frames starting
 * 0xFF 0xFF are audio: they pass through BleMtuAssembler, and a complete block of the expected
 * size is decoded by a new Opus or SBC decoder, with the result passed to
 * SpeechManager.writeAudio. Other frames are parsed as commands, and most are only logged. A
 * decoder-configuration response sets decoderType and initialises the matching decoder's static
 * settings. The assembler reads isOpus() to pick its block size, so the codec chosen here also
 * decides how audio packets are grouped.
 */
package com.talteno.base.bluetooth.bt.bes.bluetooth;

import com.talvazo.opus.OpusDecoder;
import com.talvazo.sbc.SbcDecoder;
import com.talteno.base.speech.SpeechManager;
import com.talteno.base.utils.ByteUtils;

public class DecoderHelper {
  public static final String PROFILE_TYPE = "PROFILE_TYPE";
  public static final byte TYPE_TWO = 0x2;
  public static final byte TYPE_ONE = 0x1;
  public static final byte TYPE_FOUR = 0x4;

  private void log(String s) {
    AppLog.INSTANCE.log("DecoderHelper," + s);
  }

  public static int OPUS_DECODER_TYPE = 2;
  public static int SBC_DECODER_TYPE = 3;
  private static DecoderHelper instance;
  /**
   * Starts as Opus until a configuration response replaces it through setDecoderType.
   */
  private int decoderType = OPUS_DECODER_TYPE;

  private DecoderHelper() {}

  /**
   * Each audio frame goes to the assembler first. Decoding happens only when the returned block
   * has exactly the selected decoder's total length, and a fresh decoder object is created for
   * every block. With any other decoderType, neither branch runs and an assembled block is
   * dropped.
   */
  private void decodeAndSend(byte[] data) {
    log("decodeAndSend");
    byte[] ret = BleMtuAssembler.getInstance().onData(data);
    if (getInstance().isOpus()) {
      if (ret != null && ret.length == OpusDecoder.getTotalFrameDecoderLen()) {
        OpusDecoder decoder = new OpusDecoder();
        log("READY OPUS");
        byte[] decode = decoder.decodeFrames(ret);
        if (decode != null) {
          SpeechManager.writeAudio(decode);
        }
      }
    } else if (getInstance().isSbc2()) {
      if (ret != null && ret.length == SbcDecoder.getTotalBlockDecoderLen()) {
        SbcDecoder decoder = new SbcDecoder();
        log("READY SBC");
        byte[] decode = decoder.decodeAll(ret);
        if (decode != null) {
          SpeechManager.writeAudio(decode);
        }
      } else {
        log("Rret != null && ret.length == SbcDecoder.getSbcFrameTotalBlockDecoderIntLen()");
      }
    }
  }

  public static DecoderHelper getInstance() {
    if (instance == null) {
      instance = new DecoderHelper();
    }
    return instance;
  }

  /**
   * Commands put the command id in byte 0 and 0x80 in byte 1. The longer forms also check bytes 2
   * and 3 before reading a value from byte 4. Every branch only logs except the 0x0D response,
   * which configures the decoder.
   */
  private void handleCommand(byte[] data) {
    if (data != null && data.length > 1) {
      byte cmdId = data[0];
      if (cmdId == 0x07
          && data.length > 4
          && (data[1] & 0xff) == 0x80
          && data[2] == 0x01
          && data[3] == 0x00) {
        byte clientType = data[4];
        if (clientType == 0x0) {
          log("BT ALEXA_INIT_ CMD");
        } else if (clientType == 0x01) {
          log("BT DUEROS_INIT_ CMD");
        }
      } else if (cmdId == 0x04
          && data.length > 4
          && (data[1] & 0xff) == 0x80
          && data[2] == 0x01
          && data[3] == 0x00) {
        byte cmdValue = data[4];
        if (cmdValue == 0x4) {
          log("BT START HFP CMD");
        } else if (cmdValue == 0x01) {
          log("BT START SPP CMD");
        }
      } else if (cmdId == 0x0f
          && data.length > 3
          && (data[1] & 0xff) == 0x80
          && (data[2] & 0xff) == 0
          && (data[3] & 0xff) == 0) {
        log("OP_RESPONSE_TO_CMD    ");
      } else if (cmdId == 0x05 && (data[1] & 0xff) == 0x80) {
        log("BT STOP VOICE STREAM CMD");
      } else if (cmdId == 0x01 && (data[1] & 0xff) == 0x80) {
        log("BT OP_START_DATA_XFER");
      } else if (cmdId == 0x03 && (data[1] & 0xff) == 0x80) {
        log("BT OP_STOP_DATA_XFER");
      } else if (cmdId == 0x00 && (data[1] & 0xff) == 0x80) {
        // A response needs at least 11 bytes: byte 4 names the command being answered and byte 5
        // must be 0x80. For answers to 0x04, bytes 6 and 7 must both be zero, and byte 10 then
        // picks one of three log lines: 0x04, 0x02 or anything else.
        log("BT RESPONE");
        if (data.length >= 11) {
          byte cmdValue = data[4];
          if (cmdValue == 0x4 && (data[5] & 0xff) == 0x80) {
            if (data[6] == 0x00 && data[7] == 0x00) {
              byte param = data[10];
              if (param == 0x4) {
                log("BT RESPONE  RESPONE_START_RECODING_CONTROL_BY_HEADSET_WITH_HFP");
              } else if (param == 0x02) {
                log("RESPONE  RESPONE_START_RECODING_CONTROL_BY_HEADSET_WITH_BLE");
              } else {
                log(
                    "RESPONE  RESPONE_START_RECODING_CONTROL_BY_HEADSET_WITH_SPP");
              }
            } else {
              // The error text is byte 7's hex form followed by byte 6's. If formatting fails, it
              // stays "unkonw".
              String errorCode = "unkonw";
              try {
                errorCode =
                    ByteUtils.bytesToHexCsv(new byte[]{data[7]})
                        + ByteUtils.bytesToHexCsv(new byte[]{data[6]});
              } catch (Exception e) {
                e.printStackTrace();
              }
              log(">> BT RESPONE errorCode: " + errorCode);
            }
          } else if (cmdValue == (byte) 0x0D && (data[5] & 0xff) == 0x80) {
            getInstance().configureDecoder(data);
            log(">> SPP GET DECODER CONFIG " + getInstance().toString());
          }
        }
      }
    }
  }

  /**
   * Frames under 12 bytes change nothing. Otherwise byte 11 sets the codec, and the remaining
   * fields are read only when the length matches that codec's layout: 28 bytes for SBC, 45 for
   * Opus. Any other length changes just the type.
   */
  public void configureDecoder(byte[] datass) {
    if (datass == null || datass.length < 12) {
      return;
    }
    AppLog.INSTANCE.log("SBC CONFIG ,decode = " + ByteUtils.bytesToHexCsv(datass));

    // Byte 11 is taken as is. A value other than 2 or 3 leaves both isOpus() and isSbc2() false,
    // so audio is no longer decoded.
    setDecoderType(datass[11]);
    AppLog.INSTANCE.log(
        "SBC CONFIG ,isSbc() = "
            + isSbc2()
            + " , datass.length = "
            + datass.length);
    if (isSbc2() && datass.length == 28) {
      byte src_codec_type = datass[12];
      // 16-bit fields are little-endian, low byte first. For example, byte 13 = 0x80 and byte 14 =
      // 0x3E give (0x3E << 8) + 0x80 = 16000.
      int sample_rate =
          ((datass[14] & 0xFF) << 8) + (datass[13] & 0xFF);
      int pcm_len_perpacket =
          ((datass[16] & 0xFF) << 8) + (datass[15] & 0xFF);
      int sbc_len_perpacket =
          ((datass[18] & 0xFF) << 8) + (datass[17] & 0xFF);
      int number_block_perpacket = datass[19] & 0xFF;
      int numbers_subband = datass[20] & 0xFF;
      int numbers_channel = datass[21] & 0xFF;
      int allocation_method = datass[22] & 0xFF;
      int bit_pool = datass[23] & 0xFF;
      int isMsbc = datass[24] & 0xFF;
      int msbc_padding_time = datass[25] & 0xFF;
      int isPacketCompressEnable = datass[26] & 0xFF;
      int packet_compress_type = datass[27] & 0xFF;

      SbcDecoder.initDecoder(
          sample_rate,
          pcm_len_perpacket,
          sbc_len_perpacket,
          number_block_perpacket,
          numbers_subband,
          numbers_channel,
          allocation_method,
          bit_pool,
          isMsbc,
          msbc_padding_time,
          isPacketCompressEnable,
          packet_compress_type);
    } else if (isOpus() && datass.length == 45) {
      // The Opus layout reuses the SBC variable names. The log below labels byte 12 as encoded
      // frame size, bytes 13-14 as PCM frame size and bytes 15-16 as frame count per transfer.
      // Bytes 25 to 32 are not read.
      int sample_rate = datass[12] & 0xFF;
      int pcm_len_perpacket = (datass[14] << 8) + (datass[13] & 0xFF);
      int sbc_len_perpacket = (datass[16] << 8) + (datass[15] & 0xFF);

      int number_block_perpacket = datass[17] & 0xFF;
      int numbers_subband = datass[18] & 0xFF;
      int numbers_channel = datass[19] & 0xFF;
      int allocation_method = datass[20] & 0xFF;

      int isMsbc = datass[21] & 0xFF;
      int msbc_padding_time = datass[22] & 0xFF;
      int isPacketCompressEnable = datass[23] & 0xFF;
      int packet_compress_type = datass[24] & 0xFF;

      // Both 32-bit values are built little-endian, from bytes 33-36 and 37-40, with byte 33 and
      // byte 37 as the lowest.
      int signal_type =
          (datass[33] & 0xFF)
              + (datass[34] << 8)
              + (datass[35] << 16)
              + (datass[36] << 24);
      int frame_duration =
          (datass[37] & 0xFF)
              + (datass[38] << 8)
              + (datass[39] << 16)
              + (datass[40] << 24);
      AppLog.INSTANCE.log(
          "SBC CONFIG,encodedFrameSize = "
              + sample_rate
              + "\n"
              + "pcmFrameSize = "
              + pcm_len_perpacket
              + "\n"
              + "frameCountPerXfer ="
              + sbc_len_perpacket
              + "\n"
              + "channelCnt = "
              + number_block_perpacket
              + "\n"
              + "complexity = "
              + numbers_subband
              + "\n"
              + "packetLossPercentage = "
              + numbers_channel
              + "\n"
              + "sizePerSample = "
              + allocation_method
              + "\n"
              + "signalType = "
              + signal_type
              + "\n"
              + "periodPerFrame="
              + frame_duration
              + "\n"
              + "isUseVbr="
              + (datass[41] & 0xFF)
              + "\n"
              + "isConstraintUseVbr="
              + (datass[42] & 0xFF)
              + "\n"
              + "isUseInBandFec= "
              + (datass[43] & 0xFF)
              + "\n"
              + "isUseDtx = "
              + (datass[44] & 0xFF)
              + "\n");

      AppLog.INSTANCE.log(
          "SBC CONFIG OpusDecoder init,periodPerFrame = "
              + frame_duration
              + "\n"
              + "encodedFrameSize = "
              + sample_rate
              + "\n"
              + "encodedFrameSize*frameCountPerXfer ="
              + sbc_len_perpacket * sample_rate
              + "\n"
              + "pcmFrameSize = "
              + pcm_len_perpacket
              + "\n");
      // The third argument is byte 12 times the bytes 15-16 value, logged as
      // encodedFrameSize*frameCountPerXfer. For example, 40 × 3 gives 120.
      OpusDecoder.initDecoder(
          frame_duration,
          sample_rate,
          sbc_len_perpacket * sample_rate,
          pcm_len_perpacket);
    }
  }

  /**
   * Entry point for raw SPP bytes. SppFrameDecoder may return several frames, and each is handled
   * in order. A frame whose first byte is 0xFF counts as audio; any other non-empty frame counts
   * as a command.
   */
  public void onReceive(byte[] datas) {
    byte[][] rets = SppFrameDecoder.getInstance().decode(datas);
    if (rets != null && rets.length > 0) {
      for (int i = 0; i < rets.length; i++) {
        log(">>>>>>>>>>>>>>> ret index " + i);
        byte[] b = rets[i];
        if (b != null && b.length > 0 && (b[0] & 0xff) == 255) {
          log("..check is opus  and ret " + rets[i].length);
          log("..check is opus  and ret " + ByteUtils.bytesToHexCsv(rets[i]));
          byte[] datass = rets[i];

          // Audio also needs a second 0xFF and more than two bytes, so a frame with only one
          // leading 0xFF is neither decoded nor treated as a command. decodeAndSend receives a
          // copy rather than the array returned by the frame decoder.
          if (datass != null && datass.length > 2 && (datass[0] & 0xff) == 255 && (datass[1] & 0xff) == 255) {
            byte[] newDate = new byte[datass.length];
            System.arraycopy(datass, 0, newDate, 0, datass.length);
            decodeAndSend(newDate);
          }
        } else if (b != null && b.length > 0) {
          log("..check is cmd  and ret " + ByteUtils.bytesToHexCsv(rets[i]));
          handleCommand(rets[i]);
        } else {
          log("cmd onReceive but checkDataEnoughAndRet is null");
        }
      }
    } else {
      log("..check false ");
    }
  }

  public boolean isOpus() {
    return decoderType == OPUS_DECODER_TYPE;
  }

  public boolean isSbc2() {
    return decoderType == SBC_DECODER_TYPE;
  }

  public void setOpusType() {
    decoderType = OPUS_DECODER_TYPE;
  }

  /**
   * Accepts any value. configureDecoder passes byte 11 here, and only 2 and 3 select a codec.
   */
  void setDecoderType(int decoderType) {
    this.decoderType = decoderType;
  }

  @Override
  public String toString() {
    return "DecoderHelper{" + "decoderType=" + decoderType + '}';
  }
}
