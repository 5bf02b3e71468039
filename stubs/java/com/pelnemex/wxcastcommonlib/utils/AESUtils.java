// Stand-in written for this project: AES encryption of the decrypt key and IV sent to the renderer.
package com.pelnemex.wxcastcommonlib.utils;

import android.util.Base64;

import com.pelnemex.wxcastcommonlib.logger.WXCastLog;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtils {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static SecretKeySpec key;

    /**
     * AES/CBC/PKCS5Padding with a fresh random IV; returns Base64 of IV followed by the cipher
     * text, or null when encryption fails. The key shared with the receiver is read from the
     * system property "wxcast.aes.key" (Base64 of 16, 24 or 32 bytes); without it a random key
     * is made once per process.
     */
    public static String encrypt(String plain) {
        try {
            byte[] iv = new byte[16];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key(), new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + sealed.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            WXCastLog.e(e, "AES encrypt error");
            return null;
        }
    }

    private static synchronized SecretKeySpec key() throws Exception {
        if (key == null) {
            String shared = System.getProperty("wxcast.aes.key");
            if (shared != null) {
                key = new SecretKeySpec(Base64.decode(shared, Base64.DEFAULT), "AES");
            } else {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(128);
                key = new SecretKeySpec(generator.generateKey().getEncoded(), "AES");
            }
        }
        return key;
    }
}
