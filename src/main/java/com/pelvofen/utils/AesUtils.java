package com.pelvofen.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES with a key made from a text (the user name for stored values, the app's own key for
 * passwords sent to the server); the same text and key always give the same cipher text.
 */
public final class AesUtils {

    private static final String APP_KEY = "com.lanrelor.guihanggy";

    public static String encrypt(String value) {
        return encrypt(APP_KEY, value);
    }

    public static String encrypt(String key, String value) {
        try {
            byte[] bytes = cipher(Cipher.ENCRYPT_MODE, key).doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** @return null when the value was not encrypted with this key */
    public static String decrypt(String key, String value) {
        try {
            byte[] bytes = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.decode(value, Base64.NO_WRAP));
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("MD5").digest(String.valueOf(key).getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(hash, "AES"));
        return cipher;
    }
}
