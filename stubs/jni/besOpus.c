// Stand-in for the vendor's native besOpus library behind com.talvazo.opus.OpusDecoder: hands the frames on to libopus.
#include <jni.h>
#include <stdlib.h>
#include <opus/opus.h>

#define RATE 16000

static OpusDecoder *decoder;
static int single_len = 40, total_len = 160, pcm_samples = 320;

// Called with (frame duration, encoded frame size, encoded bytes per transfer, pcm frame size in bytes);
// values <= 0 keep the defaults: 40-byte frames of 20 ms, 16 kHz mono, four frames per transfer.
JNIEXPORT jlong JNICALL Java_com_talvazo_opus_OpusDecoder_init_1native(JNIEnv *env, jclass c, jint duration, jint frame, jint total, jint pcm) {
  int err;
  single_len = frame > 0 ? frame : 40;
  total_len = total > 0 ? total : single_len * 4;
  pcm_samples = pcm > 0 ? pcm / 2 : (duration > 0 ? RATE / 1000 * duration : 320);
  if (decoder) opus_decoder_destroy(decoder);
  decoder = opus_decoder_create(RATE, 1, &err);
  return err == OPUS_OK ? 1 : 0;
}

JNIEXPORT jint JNICALL Java_com_talvazo_opus_OpusDecoder_getOpusSingleFrameDecoderIntLen_1native(JNIEnv *env, jclass c) {
  return single_len;
}

JNIEXPORT jint JNICALL Java_com_talvazo_opus_OpusDecoder_getOpusFrameTotalFrameDecoderIntLen_1native(JNIEnv *env, jclass c) {
  return total_len;
}

JNIEXPORT jshortArray JNICALL Java_com_talvazo_opus_OpusDecoder_decode_1native(JNIEnv *env, jobject o, jlong handle, jbyteArray data) {
  if (!decoder || !handle || !data) return NULL;
  jsize len = (*env)->GetArrayLength(env, data);
  int max = pcm_samples > RATE / 1000 * 120 ? pcm_samples : RATE / 1000 * 120;
  opus_int16 *pcm = malloc(sizeof(opus_int16) * max);
  jbyte *in = (*env)->GetByteArrayElements(env, data, NULL);
  int n = opus_decode(decoder, (const unsigned char *) in, len, pcm, max, 0);
  (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
  jshortArray out = NULL;
  if (n > 0) {
    out = (*env)->NewShortArray(env, n);
    (*env)->SetShortArrayRegion(env, out, 0, n, pcm);
  }
  free(pcm);
  return out;
}

JNIEXPORT void JNICALL Java_com_talvazo_opus_OpusDecoder_destory_1native(JNIEnv *env, jobject o, jlong handle) {
  if (decoder) opus_decoder_destroy(decoder);
  decoder = NULL;
}
