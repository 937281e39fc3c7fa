/*
 * Stand-in for the native library "ghost" (libghost.so) that ObreZoApplication loads: shared
 * helpers of its JNI functions. The real library hides its code; nothing of it is reproduced here.
 */
#ifndef GHOST_H
#define GHOST_H

#include <jni.h>

/*
 * Fields are read through reflection rather than GetFieldID, because GetFieldID needs the field's
 * type and several of these types are still being given their real names.
 */
static inline jobject ghost_field(JNIEnv *env, jobject obj, const char *name) {
    jclass objClass = (*env)->GetObjectClass(env, obj);
    jclass classClass = (*env)->FindClass(env, "java/lang/Class");
    jmethodID getField = (*env)->GetMethodID(env, classClass, "getField",
            "(Ljava/lang/String;)Ljava/lang/reflect/Field;");
    jstring fieldName = (*env)->NewStringUTF(env, name);
    jobject field = (*env)->CallObjectMethod(env, objClass, getField, fieldName);
    if ((*env)->ExceptionCheck(env)) {
        return NULL;
    }
    jclass fieldClass = (*env)->FindClass(env, "java/lang/reflect/Field");
    jmethodID get = (*env)->GetMethodID(env, fieldClass, "get",
            "(Ljava/lang/Object;)Ljava/lang/Object;");
    return (*env)->CallObjectMethod(env, field, get, obj);
}

static inline jobject ghost_call_object(JNIEnv *env, jobject obj, const char *name, const char *sig) {
    jclass objClass = (*env)->GetObjectClass(env, obj);
    jmethodID method = (*env)->GetMethodID(env, objClass, name, sig);
    if (method == NULL) {
        return NULL;
    }
    return (*env)->CallObjectMethod(env, obj, method);
}

#endif
