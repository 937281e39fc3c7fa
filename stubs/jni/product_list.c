/*
 * Stand-in for the native methods of app.premium.billing.ProductList in the native library
 * "ghost". They answer from the products field alone, as a data class of one field would.
 */
#include "ghost.h"

static jobject products_of(JNIEnv *env, jobject self) {
    return ghost_field(env, self, "products");
}

/* A list with no products: the class has nothing else to make one from. */
JNIEXPORT jobject JNICALL Java_app_premium_billing_ProductList_b(JNIEnv *env, jclass cls) {
    jclass collections = (*env)->FindClass(env, "java/util/Collections");
    jmethodID emptyList = (*env)->GetStaticMethodID(env, collections, "emptyList", "()Ljava/util/List;");
    jobject products = (*env)->CallStaticObjectMethod(env, collections, emptyList);
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(Ljava/util/List;)V");
    return (*env)->NewObject(env, cls, init, products);
}

JNIEXPORT jboolean JNICALL Java_app_premium_billing_ProductList_equals(JNIEnv *env, jobject self, jobject other) {
    if ((*env)->IsSameObject(env, self, other)) {
        return JNI_TRUE;
    }
    if (other == NULL || !(*env)->IsInstanceOf(env, other, (*env)->GetObjectClass(env, self))) {
        return JNI_FALSE;
    }
    jclass objects = (*env)->FindClass(env, "java/util/Objects");
    jmethodID equals = (*env)->GetStaticMethodID(env, objects, "equals",
            "(Ljava/lang/Object;Ljava/lang/Object;)Z");
    return (*env)->CallStaticBooleanMethod(env, objects, equals,
            products_of(env, self), products_of(env, other));
}

JNIEXPORT jint JNICALL Java_app_premium_billing_ProductList_hashCode(JNIEnv *env, jobject self) {
    jclass objects = (*env)->FindClass(env, "java/util/Objects");
    jmethodID hashCode = (*env)->GetStaticMethodID(env, objects, "hashCode", "(Ljava/lang/Object;)I");
    return (*env)->CallStaticIntMethod(env, objects, hashCode, products_of(env, self));
}

JNIEXPORT jstring JNICALL Java_app_premium_billing_ProductList_toString(JNIEnv *env, jobject self) {
    jclass stringClass = (*env)->FindClass(env, "java/lang/String");
    jmethodID valueOf = (*env)->GetStaticMethodID(env, stringClass, "valueOf",
            "(Ljava/lang/Object;)Ljava/lang/String;");
    jstring products = (*env)->CallStaticObjectMethod(env, stringClass, valueOf, products_of(env, self));
    jmethodID concat = (*env)->GetMethodID(env, stringClass, "concat", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring text = (*env)->NewStringUTF(env, "ProductList(products=");
    text = (*env)->CallObjectMethod(env, text, concat, products);
    return (*env)->CallObjectMethod(env, text, concat, (*env)->NewStringUTF(env, ")"));
}
