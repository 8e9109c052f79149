// Stand-in for the vendor's native besSbc library behind com.talvazo.sbc.SbcDecoder: hands the blocks on to libsbc.
#include <jni.h>
#include <sbc/sbc.h>

static sbc_t sbc;
static int ready, msbc, block_len = 56, total_len = 56;

// Called with (sample rate, pcm bytes per packet, encoded bytes per block, blocks per packet, subbands, channels,
// allocation, bitpool, mSBC flag, padding, compression flag, compression type); libsbc reads the rest from each
// frame's header. Values <= 0 keep the defaults: one 56-byte SBC frame per packet.
JNIEXPORT jint JNICALL Java_com_talvazo_sbc_SbcDecoder_init_1native(JNIEnv *env, jclass c, jint rate, jint pcm, jint block, jint blocks,
    jint subbands, jint channels, jint alloc, jint bitpool, jint is_msbc, jint padding, jint compress, jint compress_type) {
  block_len = block > 0 ? block : 56;
  total_len = block_len * (blocks > 0 ? blocks : 1);
  msbc = is_msbc == 1;
  if (ready) sbc_finish(&sbc);
  ready = (msbc ? sbc_init_msbc(&sbc, 0) : sbc_init(&sbc, 0)) == 0;
  return ready ? 0 : -1;
}

JNIEXPORT jint JNICALL Java_com_talvazo_sbc_SbcDecoder_getSbcFrameTotalBlockDecoderIntLen_1native(JNIEnv *env, jclass c) {
  return total_len;
}

JNIEXPORT jint JNICALL Java_com_talvazo_sbc_SbcDecoder_getSbcSingleBlockDecoderIntLen_1native(JNIEnv *env, jclass c) {
  return block_len;
}

JNIEXPORT void JNICALL Java_com_talvazo_sbc_SbcDecoder_resetSbc_1native(JNIEnv *env, jobject o) {
  if (ready) ready = (msbc ? sbc_reinit_msbc(&sbc, 0) : sbc_reinit(&sbc, 0)) == 0;
  else ready = (msbc ? sbc_init_msbc(&sbc, 0) : sbc_init(&sbc, 0)) == 0;
}

JNIEXPORT jbyteArray JNICALL Java_com_talvazo_sbc_SbcDecoder_decodeOneBlock_1native(JNIEnv *env, jobject o, jbyteArray data) {
  if (!data) return NULL;
  if (!ready) ready = sbc_init(&sbc, 0) == 0;
  jsize len = (*env)->GetArrayLength(env, data);
  unsigned char pcm[4096];
  size_t written = 0;
  jbyte *in = (*env)->GetByteArrayElements(env, data, NULL);
  ssize_t used = sbc_decode(&sbc, in, len, pcm, sizeof pcm, &written);
  (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
  if (used <= 0 || written == 0) return NULL;
  jbyteArray out = (*env)->NewByteArray(env, written);
  (*env)->SetByteArrayRegion(env, out, 0, written, (jbyte *) pcm);
  return out;
}
