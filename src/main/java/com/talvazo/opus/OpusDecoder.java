/*
 * Wraps the native besOpus library, loaded when the class initializes, for Opus decoding. One
 * static handle is shared by every instance: initDecoder creates it, decodeFrame creates it with
 * all-zero arguments while it is still 0, and release destroys it and resets it to 0. decodeFrame
 * turns exactly one encoded frame of the native-reported length into shorts and converts them to
 * bytes with ByteUtils; decodeFrames splits a buffer into such frames and joins the results.
 */
package com.talvazo.opus;

import android.util.Log;

import androidx.annotation.NonNull;

import com.talteno.base.utils.ByteUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class OpusDecoder {
    private final String tag = "OpusDecoder";
    static {
        System.loadLibrary("besOpus");
    }

    private static long decoderHandle = 0;

    private static native int getOpusSingleFrameDecoderIntLen_native();
    private static native int getOpusFrameTotalFrameDecoderIntLen_native();

    /**
     * opus 初始化
     */
    private static native long init_native(int channel, int sampleRateInHz, int frame_size, int samplerate);

    /**
     * 解码单帧
     * @param decoder opus 句柄
     * @param encodedData 需要解码的串 长度必须是getOpusSingleFrameDecoderIntLen()
     */
    private native short[] decode_native(long decoder, byte[] encodedData);

    /**
     * opus 解码销毁
     * @param decoder opus 句柄
     */
    private native void destory_native(long decoder);

    /**
     * 获取单帧解码的音频长度
     * @return 单帧解码的音频长度
     */
    public static int getSingleFrameDecoderLen(){
        return getOpusSingleFrameDecoderIntLen_native();
    }
    /**
     * 获取总的解码的音频长度
     * @return 总的解码的音频长度
     */
    public static int getTotalFrameDecoderLen(){
        return getOpusFrameTotalFrameDecoderIntLen_native();
    }

    /**
     * 初始化解码器
     */
    public static void initDecoder(int channel,int sampleRateInHz,int frame_size,int samplerate){
        decoderHandle = init_native(channel,sampleRateInHz,frame_size,samplerate);
        Log.e("OPUS ","decoder = "+decoderHandle);
    }

    /**
     * 发送一帧 解码
     */
    public byte[] decodeFrame(byte[] encodedData){
        if(decoderHandle==0){
            initDecoder(0,0,0,0 );
        }
        byte[] decodeDataOut = null;
        // Null or wrong-length input returns null without calling native code.
        if(encodedData==null||encodedData.length!=getSingleFrameDecoderLen()){
            return decodeDataOut;
        }
        short[] decodeShortDataOut = decode_native(decoderHandle, encodedData);
        if(decodeShortDataOut!=null){
            decodeDataOut = ByteUtils.shortsToBytes(decodeShortDataOut);
        }
        return decodeDataOut;
    }

    /**
     * 解码多帧
     */
    public byte[] decodeFrames(@NonNull byte[] encodedData) {
        int singleFrameDecoderLen = getSingleFrameDecoderLen();
        // The zero check keeps the modulo from dividing by zero. If the frame length were 40, 120
        // bytes would give three frames, while 100 bytes would return null.
        if(encodedData.length == 0 ||singleFrameDecoderLen==0 || encodedData.length%singleFrameDecoderLen!=0){
            return null;
        }
        byte[] decodedDatas= null;
        byte[] singleDataOut = new byte[singleFrameDecoderLen];
        ByteArrayOutputStream bos = null;
        for(int i = 0; i < encodedData.length / singleFrameDecoderLen; i++){
            // singleDataOut is reused; each pass overwrites it with the next frame's bytes.
            System.arraycopy(encodedData, i *singleFrameDecoderLen,singleDataOut, 0, singleFrameDecoderLen);
            byte[] frameDatas = decodeFrame(singleDataOut);
            // Frames that fail to decode are skipped, so the output can hold fewer frames than the
            // input; if all of them fail, null is returned.
            if(frameDatas == null)
                continue;
            // A one-frame input returns the decoded bytes directly, without a stream.
            if (encodedData.length == singleFrameDecoderLen) {
                decodedDatas = frameDatas;
                break;
            }
            if(bos == null) {
                int bufferSize = 4096;
                bos = new ByteArrayOutputStream(bufferSize);
            }
            try {
                bos.write(frameDatas);
            } catch (IOException e) {}
        }
        if(bos != null) {
            decodedDatas = bos.toByteArray();
        }
        return decodedDatas;
    }

    /**
     *解码器释放
     */
    public void release(){
        destory_native(decoderHandle);//销毁解码器
        // Zeroing the handle makes the next decodeFrame create a new decoder.
        decoderHandle = 0;
    }
}
