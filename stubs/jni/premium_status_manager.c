/*
 * Stand-in for the native methods of app.premium.billing.PremiumStatusManager in the native
 * library "ghost". The real library holds the premium check and hides it; this one checks nothing
 * and asks no one: the status it reports is the one held in statusFlow, which starts at null
 * (no premium) and which nothing here sets, so the app runs unpaid unless a test sets it.
 */
#include "ghost.h"

static jobject current_status(JNIEnv *env, jobject self) {
    jobject flow = ghost_field(env, self, "statusFlow");
    if (flow == NULL) {
        return NULL;
    }
    return ghost_call_object(env, flow, "getValue", "()Ljava/lang/Object;");
}

/* The application's context, as the framework holds it for the running process. */
JNIEXPORT jobject JNICALL Java_app_premium_billing_PremiumStatusManager_c__(JNIEnv *env, jclass cls) {
    jclass activityThread = (*env)->FindClass(env, "android/app/ActivityThread");
    if (activityThread == NULL) {
        return NULL;
    }
    jmethodID currentApplication = (*env)->GetStaticMethodID(env, activityThread,
            "currentApplication", "()Landroid/app/Application;");
    return (*env)->CallStaticObjectMethod(env, activityThread, currentApplication);
}

JNIEXPORT jobject JNICALL Java_app_premium_billing_PremiumStatusManager_fu(JNIEnv *env, jclass cls, jobject value) {
    return value;
}

/* Adds a status listener, under the same lock that removeListener takes. */
JNIEXPORT void JNICALL Java_app_premium_billing_PremiumStatusManager_a(JNIEnv *env, jobject self, jobject listener) {
    jobject listeners = ghost_field(env, self, "listeners");
    if (listeners == NULL) {
        return;
    }
    jclass setClass = (*env)->GetObjectClass(env, listeners);
    jmethodID add = (*env)->GetMethodID(env, setClass, "add", "(Ljava/lang/Object;)Z");
    (*env)->MonitorEnter(env, self);
    (*env)->CallBooleanMethod(env, listeners, add, listener);
    (*env)->MonitorExit(env, self);
}

/*
 * Tells every listener whether the status held now is an active one: the listeners take that
 * answer (a Boolean), not the status. The listeners are copied under the lock and called outside
 * it, so a listener may remove itself.
 */
JNIEXPORT void JNICALL Java_app_premium_billing_PremiumStatusManager_b(JNIEnv *env, jobject self) {
    jobject listeners = ghost_field(env, self, "listeners");
    if (listeners == NULL) {
        return;
    }
    jclass setClass = (*env)->GetObjectClass(env, listeners);
    jmethodID toArray = (*env)->GetMethodID(env, setClass, "toArray", "()[Ljava/lang/Object;");
    (*env)->MonitorEnter(env, self);
    jobjectArray copy = (*env)->CallObjectMethod(env, listeners, toArray);
    (*env)->MonitorExit(env, self);
    jobject status = current_status(env, self);
    if ((*env)->ExceptionCheck(env)) {
        return;
    }
    jclass activeClass = (*env)->FindClass(env, "app/premium/billing/Active");
    if (activeClass == NULL) {
        return;
    }
    jboolean active = status != NULL && (*env)->IsInstanceOf(env, status, activeClass);
    jclass booleanClass = (*env)->FindClass(env, "java/lang/Boolean");
    jmethodID valueOf = (*env)->GetStaticMethodID(env, booleanClass, "valueOf", "(Z)Ljava/lang/Boolean;");
    jobject answer = (*env)->CallStaticObjectMethod(env, booleanClass, valueOf, active);
    jsize count = (*env)->GetArrayLength(env, copy);
    for (jsize i = 0; i < count; i++) {
        jobject listener = (*env)->GetObjectArrayElement(env, copy, i);
        jmethodID invoke = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, listener), "invoke",
                "(Ljava/lang/Object;)Ljava/lang/Object;");
        if (invoke == NULL) {
            return;
        }
        (*env)->CallObjectMethod(env, listener, invoke, answer);
        if ((*env)->ExceptionCheck(env)) {
            return;
        }
        (*env)->DeleteLocalRef(env, listener);
    }
}

/*
 * The suspending status reads answer at once with the held status, so they never suspend. The
 * instance c is bound by its full signature, because a static c of no arguments shares its name.
 */
JNIEXPORT jobject JNICALL Java_app_premium_billing_PremiumStatusManager_c__Lkotlin_coroutines_Continuation_2(
        JNIEnv *env, jobject self, jobject continuation) {
    return current_status(env, self);
}

JNIEXPORT jobject JNICALL Java_app_premium_billing_PremiumStatusManager_d(JNIEnv *env, jobject self, jobject continuation) {
    return current_status(env, self);
}
