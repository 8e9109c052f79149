// Stand-in for the vendor's AR renderer library that VideoSynthesisSdk loads: no window, no frames.
#include <jni.h>

JNIEXPORT void JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_vc3dSetFps(JNIEnv *env, jobject o, jint fps) {
}

JNIEXPORT void JNICALL Java_com_dorvilix_videosynthesissdk_VideoSynthesisSdk_vc3dInitOrResumeWindow(JNIEnv *env, jobject o, jobject surface, jobject assets) {
}
