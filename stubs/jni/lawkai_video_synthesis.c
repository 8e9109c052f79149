// Stand-in for the vendor's video-synthesis library behind com.dorvilix.videosynthesissdk.VideoSynthesisSdk: Init refuses every licence
// (-1), so no task runs: each task that reaches the renderer answers NOT_LICENSED (-2, apart from the -1 the Java side gives when
// its probe of the input fails).
#include <jni.h>

#define NO_LICENCE -1
#define NOT_LICENSED -2

JNIEXPORT jint JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_Init(JNIEnv *env, jobject o, jstring licencePath) {
  return NO_LICENCE;
}

JNIEXPORT jint JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_synthesis(JNIEnv *env, jobject o, jstring id, jint w, jint h,
    jfloat fps, jfloat duration, jstring video1, jstring video2, jstring xml, jstring out) {
  return NOT_LICENSED;
}

JNIEXPORT jint JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_synthesisAr(JNIEnv *env, jobject o, jstring xml, jint w, jint h,
    jfloat fps, jfloat duration, jstring video, jstring glb, jstring blend, jstring textXml, jstring out) {
  return NOT_LICENSED;
}

JNIEXPORT jint JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_arRender(JNIEnv *env, jobject o, jstring video, jint w, jint h,
    jfloat fps, jfloat duration, jstring xml, jstring glb, jstring x3d, jstring textXml, jstring png, jstring out) {
  return NOT_LICENSED;
}

JNIEXPORT jint JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_executeSynthesis(JNIEnv *env, jobject o, jstring id, jint w, jint h,
    jfloat fps, jfloat duration, jstring xml, jstring video, jstring glb, jstring x3d, jstring textXml) {
  return NOT_LICENSED;
}

JNIEXPORT jint JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_videoAnalysis(JNIEnv *env, jobject o, jstring xml, jint w, jint h,
    jfloat fps, jfloat duration, jstring video, jstring json) {
  return NOT_LICENSED;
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
