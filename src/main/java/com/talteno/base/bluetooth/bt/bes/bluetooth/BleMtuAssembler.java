/*
 * Rebuilds one fixed-size encoded audio block from packets that each carry a 0xFF 0xFF header and
 * a sequence byte. onData stores each packet's payload under its sequence byte, then asks assemble
 * whether the stored payloads add up to the block size of the codec DecoderHelper currently
 * selects. A block is returned, and the store emptied, only when that total matches exactly and
 * the sequence bytes have no gaps; an overflowing total discards everything. The shared instance
 * keeps pending payloads between calls until a block completes, overflows or clear() is called.
 */
package com.talteno.base.bluetooth.bt.bes.bluetooth;

import com.talvazo.opus.OpusDecoder;
import com.talvazo.sbc.SbcDecoder;
import com.talteno.base.utils.ByteUtils;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

// Reassembles encoded audio frames that arrive split across several packets.
// Each packet starts with 0xFF 0xFF followed by a sequence byte.
public class BleMtuAssembler {
  String TAG = "BleMtuMessageHelper";

  /**
   * Orders keys by Byte.compareTo, which compares signed values, so sequence bytes 0x00 to 0x7F
   * sort ascending but 0x80 and above are negative and sort before 0x00.
   */
  public class ByteComparator implements Comparator<Byte> {
    @Override
    public int compare(Byte o1, Byte o2) {
      return o1.compareTo(o2);
    }
  }

  private static BleMtuAssembler instance;

  private BleMtuAssembler() {
  }

  /**
   * The constructor is private, so every caller shares this one instance, created lazily on the
   * first call.
   */
  public static BleMtuAssembler getInstance() {
    if (instance == null) {
      instance = new BleMtuAssembler();
    }
    return instance;
  }

  /**
   * Holds payloads keyed by sequence byte, with the 3-byte header removed. A repeated sequence
   * byte replaces the earlier payload. Once assemble has sorted several entries, this field holds
   * a TreeMap instead.
   */
  Map<Byte, byte[]> pendingPackets = new LinkedHashMap<Byte, byte[]>();

  /**
   * Returns a complete block or null. A packet that is not a start packet is dropped while nothing
   * is pending, so a block can only begin with sequence byte 0.
   */
  public synchronized byte[] onData(byte[] data) {
    byte[] ret = null;
    if (data != null && data.length > 0) {
      if (isStartPacket(data)) {
        addDatas(data);
        byte[] bytes = assemble();
        if (bytes != null && bytes.length > 0) {
          AppLog.INSTANCE.logWithTag(TAG, "RET IS " + ByteUtils.bytesToHexCsv(bytes));
          ret = bytes;
        } else {
          AppLog.INSTANCE.logWithTag(TAG, "checkOpusValueValidAndRet IS NOT decodeInSize len AND RET NULL ");
        }
      } else {
        if (pendingPackets != null && pendingPackets.isEmpty()) {
          AppLog.INSTANCE.logWithTag(TAG, "THE MAP IS EMPTY AND THIS PACKAGE IS NO THE START PACKAGE SO REMOVE");
        } else {
          addDatas(data);
          byte[] bytes = assemble();
          if (bytes != null && bytes.length > 0) {
            AppLog.INSTANCE.logWithTag(TAG, "checkOpusValueValidAndRet IS RIGHT " + bytes.length);
            ret = bytes;
          } else {
            AppLog.INSTANCE.logWithTag(TAG, "checkOpusValueValidAndRet IS NOT decodeInSize len AND RET NULL ");
          }
        }
      }
    }
    return ret;
  }

  /**
   * A start packet has the 0xFF 0xFF header, sequence byte 0 and at least one payload byte. For
   * example, FF FF 00 1A passes while FF FF 00 alone does not.
   */
  private boolean isStartPacket(byte[] data) {
    return data != null
        && data.length > 3
        && (data[0] & 0xff) == 255
        && (data[1] & 0xff) == 255
        && (data[2] & 0xff) == 0;
  }

  private void addDatas(byte[] data) {

    int decoderSize = 0;
    decoderSize = OpusDecoder.getTotalFrameDecoderLen();
    if (DecoderHelper.getInstance().isOpus()) {
      decoderSize = OpusDecoder.getTotalFrameDecoderLen();
    } else {
      decoderSize = SbcDecoder.getTotalBlockDecoderLen();
    }
    // Packets without the 0xFF 0xFF header, or carrying more than one block of payload, are not
    // stored; only the oversize case is logged. For example, with a 120-byte block a 124-byte
    // packet (121 payload bytes) is ignored.
    if (data != null && data.length > 3 && (data[0] & 0xff) == 255 && (data[1] & 0xff) == 255 && data.length <= decoderSize+3) {
      byte befId = data[2];
      byte[] af = new byte[data.length - 3];
      System.arraycopy(data, 3, af, 0, data.length - 3);
      AppLog.INSTANCE.logWithTag(TAG, "addDatas AND DATA SIZE IS " + af.length);
      pendingPackets.put(befId, af);
    } else if(data!=null){
      if (data.length>decoderSize+3) {
        AppLog.INSTANCE.logWithTag(TAG, "DATA IS BIG THAN  " + (decoderSize+3)+" data len is "+ data.length);
      }
    }
  }

  private byte[] assemble() {
    byte[] afterAll = null;
    int decoderSize = 0;
    decoderSize = OpusDecoder.getTotalFrameDecoderLen();
    if (DecoderHelper.getInstance().isOpus()) {
      decoderSize = OpusDecoder.getTotalFrameDecoderLen();
    } else {
      decoderSize = SbcDecoder.getTotalBlockDecoderLen();
    }

    if (pendingPackets != null && pendingPackets.size() > 0) {
      pendingPackets = sortPackets(pendingPackets);

      List<Integer> sort = new ArrayList<>();
      List<byte[]> pendingData = new ArrayList<>();
      int written = 0;
      int total = 0;
      for (Map.Entry<Byte, byte[]> entry : pendingPackets.entrySet()) {
        AppLog.INSTANCE.logWithTag(TAG, "Key = " + entry.getKey() + ", Value = " + entry.getValue());
        sort.add((int) entry.getKey());
        byte[] value = entry.getValue();
        pendingData.add(value);
        total += value == null ? 0 : value.length;
      }

      // Decides on the summed payload length. For example, with a 120-byte block, payloads of 60
      // and 40 wait for more, 60 and 60 under sequence bytes 0 and 1 return a 120-byte block, and
      // 60, 40 and 40 exceed it, so everything is discarded.
      if (total < decoderSize) {
        AppLog.INSTANCE.logWithTag(TAG, "no Enough " + decoderSize + " wait more data");
      } else if (total == decoderSize) {
        //not slice  return
        if (sort.size() == 1) {
          // A single payload that already fills the block is returned as stored, and the map is
          // emptied.
          pendingPackets.clear();
          return pendingData.get(0);
        }
        // When the total fits but the sequence bytes have a gap, such as 0 and 2, null is returned
        // and the map is kept. It stays until a later packet pushes the total past the block size
        // or clear() is called.
        boolean isSequential = isSequential(sort);
        if (isSequential) {
          ByteBuffer buffer = ByteBuffer.allocate(decoderSize);
          for (byte[] s : pendingData) {
            if (s == null || s.length <= 0) {
              continue;
            } else {
              written += s.length;
              // The total already equals the buffer capacity, so this check only keeps put from
              // ever writing past the allocated block.
              if (written <= decoderSize) {
                buffer.put(s);
              }
            }
          }
          AppLog.INSTANCE.logWithTag(TAG, "total is = " + written);
          pendingPackets.clear();
          return buffer.array();
        }
      } else {
        AppLog.INSTANCE.logWithTag(TAG, "big than " + decoderSize + " so clean");
        pendingPackets.clear();
      }
    }
    return afterAll;
  }

  /**
   * Returns null for an empty map and the same map for a single entry; otherwise it returns a new
   * TreeMap copy in comparator order.
   */
  public Map<Byte, byte[]> sortPackets(Map<Byte, byte[]> pendingPackets) {
    if (pendingPackets == null || pendingPackets.isEmpty()) {
      return null;
    }
    if (pendingPackets.size() == 1) {
      return pendingPackets;
    }
    Map<Byte, byte[]> sortedMap = new TreeMap<>(new ByteComparator());
    sortedMap.putAll(pendingPackets);
    return sortedMap;
  }

  public void clear() {
    if (pendingPackets != null) {
      pendingPackets.clear();
    }
  }

  /**
   * True only for two or more values that each rise by exactly one, such as [0, 1, 2]. A single
   * value gives false, which is why assemble returns a lone packet before calling this.
   */
  private boolean isSequential(List<Integer> nums) {
    if (nums == null || nums.size() <= 1) {
      return false;
    }
    for (int i = 0; i < nums.size() - 1; i++) {
      if (nums.get(i + 1) - nums.get(i) != 1) {
        return false;
      }
    }
    return true;
  }
}
