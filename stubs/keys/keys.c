/*
 * Stand-in for the app's native library "keys" (libkeys.so), which is not part of the project.
 * It gives fixed stand-in keys to the stand-in servers and the offline preferences; it holds no
 * real key and decodes nothing. Built by the Maven build into target/native/libkeys.so.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_pl_obsalix_omnibus_model_api_OpracowaniaApi_getNativeKey1(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "stand-in-api-key-1");
}

JNIEXPORT jstring JNICALL
Java_pl_obsalix_omnibus_model_api_OpracowaniaApi_getNativeKey3(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "stand-in-api-key-3");
}

JNIEXPORT jstring JNICALL
Java_pl_obsalix_omnibus_model_preference_OfflinePreferences_getNativeKey2(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "stand-in-prefs-key-2");
}
