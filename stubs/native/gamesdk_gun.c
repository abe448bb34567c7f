/*
 * Stand-in for the game's native library gamesdk_gun, which FakerApp loads at class load.
 * The real library ships with the game build; this one only lets the library load, and
 * registers no native methods.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    return JNI_VERSION_1_6;
}
