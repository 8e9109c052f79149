/*
 * Wraps the native besSbc library, loaded when the class initializes, for SBC decoding in blocks
 * whose length comes from native code. initDecoder hands the configuration to native init and
 * ignores its int result. decodeAll checks that the input is a whole number of blocks, resets the
 * native decoder while the static flag is still false, decodes block by block through decodeBlock,
 * and concatenates the outputs. decodeDefault decodes the built-in defaultBlock.
 */
package com.talvazo.sbc;

import android.util.Log;

public class SbcDecoder {
    private final String tag = "SbcDecoder";
    static {
        System.loadLibrary("besSbc");
    }

    /**
     * Static and package-visible, so all instances share it; it is set before resetSbc_native, so
     * later decodeAll calls skip the reset.
     */
    static boolean initialized = false;
    private static native int getSbcFrameTotalBlockDecoderIntLen_native();
    private static native int getSbcSingleBlockDecoderIntLen_native();

    /**
     *sbc初始化
     */
    private static native int init_native(int encodeFrequencyIndex,  int sbc_BlockNum,  int mode, int subbands_Type, int alloc_method ,int bitpoolSize, int encode_minBitpool, int encode_maxBitpool, int encode_mtu, int encode_mSbcChannelMode, int sbc_MtuSize, int sbc_decodeType);

    /**重置sbc解码器
     */
    private native void resetSbc_native();

    public static int getSingleBlockDecoderLen(){
        return getSbcSingleBlockDecoderIntLen_native();
    }
    public static int getTotalBlockDecoderLen(){
        return getSbcFrameTotalBlockDecoderIntLen_native();
    }

    /**
     * 初始化解码器
     */
    public static void initDecoder(int encodeFrequencyIndex, int sbc_BlockNum, int mode, int subbands_Type, int alloc_method ,int bitpoolSize, int encode_minBitpool, int encode_maxBitpool, int encode_mtu,int encode_mSbcChannelMode, int sbc_MtuSize, int sbc_decodeType){
        init_native(encodeFrequencyIndex,sbc_BlockNum,mode,subbands_Type,alloc_method,bitpoolSize,encode_minBitpool,encode_maxBitpool,encode_mtu,
                encode_mSbcChannelMode,sbc_MtuSize,sbc_decodeType);
    }

    /**
     * 解码单帧
     */
    private native byte[] decodeOneBlock_native(byte[] encodedDataIn);

    /**
     * 解码多个块
     * @param totalDataIn 总串
     * @return 总音频数据
     */
    public byte[] decodeAll(byte[] totalDataIn) {
        byte[] totalDataOut = null;
        byte[] decodeData = null;
        // && stops at null before the modulo; null and misaligned input both log the same error
        // and return null.
        if(totalDataIn!=null&&totalDataIn.length%getSingleBlockDecoderLen()==0){
            if(!initialized){
                initialized = true;
                resetSbc_native();
            }
            for(int i=0;i<totalDataIn.length/getSingleBlockDecoderLen();i++){
                // Each block gets a fresh array; with block length L, block i covers bytes i*L to
                // i*L+L-1. Blocks whose decode returns null are skipped.
                decodeData = new byte[getSingleBlockDecoderLen()];
                System.arraycopy(totalDataIn, i * getSingleBlockDecoderLen(), decodeData, 0, getSingleBlockDecoderLen());
                byte[] decodeDataOut = decodeBlock(decodeData);
                if(decodeDataOut==null){
                    continue;
                }
                if(totalDataOut == null){
                    totalDataOut = decodeDataOut;
                }else{
                    // Appending allocates an array of the combined length and copies both parts;
                    // for example, 256 bytes already held plus 256 new gives a newLen of 512.
                    int newLen = totalDataOut.length+decodeDataOut.length;
                    Log.e(tag, "newLen LEN = "+newLen );
                    byte[] newData = new byte[newLen];
                    System.arraycopy(totalDataOut, 0, newData, 0, totalDataOut.length);
                    System.arraycopy(decodeDataOut, 0, newData, totalDataOut.length, decodeDataOut.length);
                    totalDataOut =newData;
                }
            }
        }else{
            Log.e(tag, "decodeOneBlock failed -> totalDataIn.length%getSbcSingleBlockDecoderIntLen() != 0" );
        }
        return totalDataOut;
    }

    public byte[] decodeBlock(byte[] decodeDataIn) {
        byte[] encodeData = null;
        // Only input of exactly the native block length reaches decodeOneBlock_native; anything
        // else logs an error and returns null.
        if(decodeDataIn!=null&&decodeDataIn.length==getSingleBlockDecoderLen()){
            encodeData = decodeOneBlock_native(decodeDataIn);
        }else{
            Log.e(tag, "decodeOneBlock failed -> decodeDataIn.length != getSbcSingleBlockDecoderIntLen()" );
        }
        return encodeData;
    }

    /**
     * Fixed encoded block used by decodeDefault; as an instance field, each decoder gets its own
     * array.
     */
    byte[] defaultBlock = {(byte) 0x9c,0x31,0x18,0x26,0,0,0,0,0x3c,0x4b,0x4f,0x3c,0x4b,0x4f,0x3c,0x4b,0x4f,0x6d,(byte) 0xb6,(byte) 0xdb,0x6d,(byte) 0xb6,(byte) 0xdb,0x6d,(byte) 0xb6,(byte) 0xdb,0x3c,0x4b,0x4f,0x3c,0x4b,0x4f,0x3c,0x4b,0x4f,0x3c,0x4b,0x4f,0x6d,(byte) 0xb6,(byte) 0xdb,0x6d,(byte) 0xb6,(byte) 0xdb,0x6d,(byte) 0xb6,(byte) 0xdb,0x6d,(byte) 0xb6,(byte) 0xdb,0x6d,(byte) 0xb6,(byte) 0xdb,0x6d,(byte) 0xb6,(byte) 0xdb};
    public byte[] decodeDefault() {
        byte[] decodeDataOut = null;
        // Returns null if defaultBlock is null or not the native block length; this path does not
        // perform the reset that decodeAll does.
        if(defaultBlock!=null){
            decodeDataOut = decodeBlock(defaultBlock);
        }
        return decodeDataOut;
    }
}
