/*
 * Encrypts text with an RSA public key for sending to the server. encryptByPublic decodes the
 * Base64 X.509 key, gets a PKCS#1 cipher from getCipher, and returns Base64 ciphertext, or null on
 * any failure.
 */
package com.obvelio.carmate.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

/**
 * RSA 公钥加密。请求中的 cipherAlgorithm 字段告诉服务端所用的填充方式，两种写法的 PKCS1 结果相同。
 */
public class RSAUtils {

    /**
     * Two transformation names for the same PKCS#1 v1.5 padding; getCipher tries the first and
     * falls back to the second.
     */
    public static final String RSA_NONE = "RSA/None/PKCS1Padding";
    public static final String RSA_ECB = "RSA/ECB/PKCS1Padding";

    /**
     * 用 Base64 编码的 X.509 公钥加密 UTF-8 文本，返回 Base64（不换行）密文；失败时返回 null。
     */
    public static String encryptByPublic(String content, String publicKey) {
        // A single doFinal call means the UTF-8 bytes must fit in one RSA block. A 2048-bit key
        // allows at most 256 - 11 = 245 bytes; longer input throws here and the method returns
        // null.
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = getCipher();
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] result = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(result, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("RSAUtils", "encrypt failed", e);
            return null;
        }
    }

    private static Cipher getCipher() throws NoSuchAlgorithmException, NoSuchPaddingException {
        try {
            return Cipher.getInstance(RSA_NONE);
        } catch (NoSuchAlgorithmException e) {
            // JVM 的默认提供者没有 "None" 模式时改用等价的 ECB 写法
            return Cipher.getInstance(RSA_ECB);
        }
    }
}
