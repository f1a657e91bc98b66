/*
 * Stand-in for the native library "rest" (librest.so) behind com.rest.WebServices, which the first
 * commit loads but does not contain. It does not reproduce the real library: it returns the address
 * of the stand-in admission server on this machine, taken from
 *   1. the Java system property "rest.domain" (read on every call),
 *   2. else the environment variable REST_DOMAIN,
 *   3. else "http://127.0.0.1:8080".
 * getDomain() = that address, getBaseUrl() = address + "/apiapp/api",
 * userLoginUrl() = address + "/apiapp/login".
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

#define DEFAULT_DOMAIN "http://127.0.0.1:8080"

/* Returns a jstring of the configured domain followed by suffix. */
static jstring domain_with(JNIEnv *env, const char *suffix) {
    const char *domain = NULL;
    jstring property = NULL;

    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system != NULL) {
        jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
                "(Ljava/lang/String;)Ljava/lang/String;");
        if (getProperty != NULL) {
            jstring key = (*env)->NewStringUTF(env, "rest.domain");
            property = (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty, key);
            (*env)->DeleteLocalRef(env, key);
        }
        (*env)->DeleteLocalRef(env, system);
    }
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionClear(env);
        property = NULL;
    }

    const char *chars = NULL;
    if (property != NULL) {
        chars = (*env)->GetStringUTFChars(env, property, NULL);
        if (chars != NULL && chars[0] != '\0') {
            domain = chars;
        }
    }
    if (domain == NULL) {
        const char *env_value = getenv("REST_DOMAIN");
        domain = (env_value != NULL && env_value[0] != '\0') ? env_value : DEFAULT_DOMAIN;
    }

    size_t length = strlen(domain) + strlen(suffix) + 1;
    char *joined = malloc(length);
    jstring result = NULL;
    if (joined != NULL) {
        strcpy(joined, domain);
        strcat(joined, suffix);
        result = (*env)->NewStringUTF(env, joined);
        free(joined);
    }

    if (chars != NULL) {
        (*env)->ReleaseStringUTFChars(env, property, chars);
    }
    if (property != NULL) {
        (*env)->DeleteLocalRef(env, property);
    }
    return result;
}

JNIEXPORT jstring JNICALL Java_com_rest_WebServices_getDomain(JNIEnv *env, jclass cls) {
    (void) cls;
    return domain_with(env, "");
}

JNIEXPORT jstring JNICALL Java_com_rest_WebServices_getBaseUrl(JNIEnv *env, jclass cls) {
    (void) cls;
    return domain_with(env, "/apiapp/api");
}

JNIEXPORT jstring JNICALL Java_com_rest_WebServices_userLoginUrl(JNIEnv *env, jclass cls) {
    (void) cls;
    return domain_with(env, "/apiapp/login");
}
