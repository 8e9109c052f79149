// Stand-in for the vendor's video-synthesis library behind com.dorvilix.videosynthesissdk.VideoSynthesisSdk: Init refuses every licence, so no task runs.
#include <jni.h>

#define NO_LICENCE -1

JNIEXPORT jint JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_Init(JNIEnv *env, jobject o, jstring licencePath) {
  return NO_LICENCE;
}

JNIEXPORT jint JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_synthesis(JNIEnv *env, jobject o, jstring id, jint w, jint h,
    jfloat fps, jfloat duration, jstring video1, jstring video2, jstring xml, jstring out) {
  return NO_LICENCE;
}

JNIEXPORT jint JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_synthesisAr(JNIEnv *env, jobject o, jstring xml, jint w, jint h,
    jfloat fps, jfloat duration, jstring video, jstring glb, jstring blend, jstring textXml, jstring out) {
  return NO_LICENCE;
}

JNIEXPORT jint JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_arRender(JNIEnv *env, jobject o, jstring video, jint w, jint h,
    jfloat fps, jfloat duration, jstring xml, jstring glb, jstring x3d, jstring textXml, jstring png, jstring out) {
  return NO_LICENCE;
}

JNIEXPORT jint JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_executeSynthesis(JNIEnv *env, jobject o, jstring id, jint w, jint h,
    jfloat fps, jfloat duration, jstring xml, jstring video, jstring glb, jstring x3d, jstring textXml) {
  return NO_LICENCE;
}

JNIEXPORT jint JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_videoAnalysis(JNIEnv *env, jobject o, jstring xml, jint w, jint h,
    jfloat fps, jfloat duration, jstring video, jstring json) {
  return NO_LICENCE;
}

JNIEXPORT jfloat JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_getProgress(JNIEnv *env, jobject o) {
  return 0;
}

JNIEXPORT jfloat JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_getSpecificProgress(JNIEnv *env, jobject o, jstring id) {
  return 0;
}

JNIEXPORT void JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_stopSynthesis(JNIEnv *env, jobject o, jstring id) {
}

JNIEXPORT jint JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_registerProgressCallback(JNIEnv *env, jclass c, jobject cb) {
  return NO_LICENCE;
}
