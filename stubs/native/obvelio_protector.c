/*
 * Stand-in for the device-security library "obvelio-protector" that
 * com.obvelio.secsdk.core.ProtectorLib loads. The real library is not available here.
 * Its device checks report a clean device; its encode and sign functions do a small
 * reversible encoding and a keyed digest that the server stand-in (stubs/server)
 * reverses and verifies:
 *   encode(s)  -> hex(s XOR key) + "###" + key, key = 16 hex characters made per call
 *   encodeR(s) -> hex(s XOR SECRET)
 *   sign(s)    -> 64-bit FNV-1a of SECRET followed by s, as 16 hex characters
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

static const char SECRET[] = "obvelio-protector";

static char *xor_hex(const char *in, const char *key) {
    size_t n = strlen(in), k = strlen(key);
    char *out = malloc(n * 2 + 1);
    for (size_t i = 0; i < n; i++) {
        sprintf(out + i * 2, "%02x", (unsigned char) (in[i] ^ key[i % k]));
    }
    out[n * 2] = 0;
    return out;
}

static jstring encode_with_new_key(JNIEnv *env, const char *in) {
    static unsigned long long counter = 0;
    char key[17];
    unsigned long long seed = (unsigned long long) time(NULL) * 6364136223846793005ULL + (++counter) * 1442695040888963407ULL;
    snprintf(key, sizeof key, "%016llx", seed);
    char *value = xor_hex(in, key);
    char *out = malloc(strlen(value) + 3 + 17);
    sprintf(out, "%s###%s", value, key);
    jstring result = (*env)->NewStringUTF(env, out);
    free(value);
    free(out);
    return result;
}

static jstring encode_joined(JNIEnv *env, jstring *parts, int count) {
    size_t len = 1;
    const char *chars[3];
    for (int i = 0; i < count; i++) {
        chars[i] = (*env)->GetStringUTFChars(env, parts[i], NULL);
        len += strlen(chars[i]) + 5;
    }
    char *joined = calloc(len, 1);
    for (int i = 0; i < count; i++) {
        if (i > 0) strcat(joined, "|||||");
        strcat(joined, chars[i]);
        (*env)->ReleaseStringUTFChars(env, parts[i], chars[i]);
    }
    jstring result = encode_with_new_key(env, joined);
    free(joined);
    return result;
}

JNIEXPORT jint JNICALL Java_com_obvelio_secsdk_core_ProtectorLib_init(JNIEnv *env, jobject self, jobject context) {
    return 0;
}

JNIEXPORT jboolean JNICALL Java_com_obvelio_secsdk_core_ProtectorLib_checkSu(JNIEnv *env, jobject self) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_com_obvelio_secsdk_core_ProtectorLib_checkDebuging(JNIEnv *env, jobject self) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_com_obvelio_secsdk_core_ProtectorLib_detectXposed(JNIEnv *env, jobject self) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_com_obvelio_secsdk_core_ProtectorLib_checkPort23946ByTcp(JNIEnv *env, jobject self) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_com_obvelio_secsdk_core_ProtectorLib_searchObjProcess(JNIEnv *env, jobject self) { return JNI_FALSE; }
JNIEXPORT jboolean JNICALL Java_com_obvelio_secsdk_core_ProtectorLib_checkWchanStatus(JNIEnv *env, jobject self) { return JNI_FALSE; }

JNIEXPORT jstring JNICALL Java_com_obvelio_secsdk_core_ProtectorLib_sign(JNIEnv *env, jobject self, jstring data) {
    const char *in = (*env)->GetStringUTFChars(env, data, NULL);
    unsigned long long h = 14695981039346656037ULL;
    for (const char *p = SECRET; *p; p++) { h ^= (unsigned char) *p; h *= 1099511628211ULL; }
    for (const char *p = in; *p; p++) { h ^= (unsigned char) *p; h *= 1099511628211ULL; }
    (*env)->ReleaseStringUTFChars(env, data, in);
    char out[17];
    snprintf(out, sizeof out, "%016llx", h);
    return (*env)->NewStringUTF(env, out);
}

JNIEXPORT jstring JNICALL Java_com_obvelio_secsdk_core_ProtectorLib_encodeR(JNIEnv *env, jobject self, jstring data) {
    const char *in = (*env)->GetStringUTFChars(env, data, NULL);
    char *out = xor_hex(in, SECRET);
    (*env)->ReleaseStringUTFChars(env, data, in);
    jstring result = (*env)->NewStringUTF(env, out);
    free(out);
    return result;
}

JNIEXPORT jstring JNICALL Java_com_obvelio_secsdk_core_ProtectorLib_encode(JNIEnv *env, jobject self, jstring data) {
    return encode_joined(env, &data, 1);
}

JNIEXPORT jstring JNICALL Java_com_obvelio_secsdk_core_ProtectorLib_encode2(JNIEnv *env, jobject self, jstring a, jstring b) {
    jstring parts[2] = {a, b};
    return encode_joined(env, parts, 2);
}

JNIEXPORT jstring JNICALL Java_com_obvelio_secsdk_core_ProtectorLib_encode3(JNIEnv *env, jobject self, jstring a, jstring b, jstring c) {
    jstring parts[3] = {a, b, c};
    return encode_joined(env, parts, 3);
}
