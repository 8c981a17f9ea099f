/*
 * Stand-in for the prebuilt native library "myAPI", which this project does not hold.
 * It implements com.my.api.myAPI.GetPwd(pcName, timeStamp): a password made from both
 * arguments (a 32-bit FNV-1a hash over "pcName:timeStamp", as 8 hex digits).
 */
#include <jni.h>
#include <stdio.h>

static unsigned int hash_chars(unsigned int h, const char *s)
{
    for (; *s; s++) {
        h ^= (unsigned char)*s;
        h *= 16777619u;
    }
    return h;
}

JNIEXPORT jstring JNICALL Java_com_my_api_myAPI_GetPwd(JNIEnv *env, jclass cls, jstring pcName, jstring timeStamp)
{
    const char *name = (*env)->GetStringUTFChars(env, pcName, NULL);
    const char *stamp = (*env)->GetStringUTFChars(env, timeStamp, NULL);
    unsigned int h = hash_chars(hash_chars(hash_chars(2166136261u, name), ":"), stamp);
    char pwd[9];

    (*env)->ReleaseStringUTFChars(env, pcName, name);
    (*env)->ReleaseStringUTFChars(env, timeStamp, stamp);
    snprintf(pwd, sizeof pwd, "%08x", h);
    return (*env)->NewStringUTF(env, pwd);
}
