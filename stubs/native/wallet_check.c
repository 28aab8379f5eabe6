/*
 * Stand-in for the app's native library libwallet_check.so (outside code that can't be had).
 * JNIUtils.get3DESKey/get3DESVi hand out the stubs' own development key and IV, the same two that
 * the replacement server uses (stubserver.ReplacementServer.DEV_KEY/DEV_IV); not the product's key.
 * The build compiles it with gcc into target/native/libwallet_check.so.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL Java_com_tormenex_licai_utils_JNIUtils_get3DESKey(JNIEnv *env, jclass cls, jobject context)
{
	return (*env)->NewStringUTF(env, "stubs-dev-key-0123456789");
}

JNIEXPORT jstring JNICALL Java_com_tormenex_licai_utils_JNIUtils_get3DESVi(JNIEnv *env, jclass cls, jobject context)
{
	return (*env)->NewStringUTF(env, "stubs-iv");
}
