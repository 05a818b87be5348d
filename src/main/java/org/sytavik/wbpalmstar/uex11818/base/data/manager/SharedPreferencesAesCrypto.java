/*
 * Encrypts a string to NO_WRAP Base64 text with AES in CBC mode with PKCS5 padding, and decrypts
 * it back. Both methods use the same fixed key and IV. Each call builds its own Cipher, so only
 * the constant key material is shared between them.
 */
package org.sytavik.wbpalmstar.uex11818.base.data.manager;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SharedPreferencesAesCrypto {
    /**
     * Key and IV bytes come from String.getBytes() in the platform default charset. Cipher.init
     * throws unless the key is 16, 24 or 32 bytes and the IV is 16 bytes.
     */
    private static final byte[] KEY_AES = "AES_KEY_16_BYTES".getBytes();
    private static final byte[] IV_AES = "1234567890987654".getBytes();
    private static final String ALGORITHM = "AES/CBC/PKCS5Padding";

    public static String decrypt(String decryptString) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encryptedData;
        byte[] rawKey;
        byte[] original;
        SecretKeySpec key;
        rawKey = KEY_AES;
        encryptedData = Base64.decode(decryptString.getBytes(), Base64.NO_WRAP);

        key = new SecretKeySpec(rawKey, "AES");
        IvParameterSpec iv = new IvParameterSpec(IV_AES);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        // If the decoded length is not a multiple of 16, this throws IllegalBlockSizeException. A
        // wrong key or IV, or altered data, usually gives BadPaddingException.
        original = cipher.doFinal(encryptedData);
        return new String(original, "UTF-8");
    }


    public static String encrypt(String data) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] raw = KEY_AES;
        SecretKeySpec keySpec = new SecretKeySpec(raw, "AES");
        IvParameterSpec iv = new IvParameterSpec(IV_AES);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, iv);

        // Padding rounds up to the next 16-byte block and adds a whole block when the input is
        // already aligned. For example, 5 UTF-8 bytes give 16 cipher bytes and 24 Base64
        // characters, while 16 bytes give 32 and 44.
        byte[] encrypted = cipher.doFinal(data.getBytes("UTF-8"));

        return Base64.encodeToString(encrypted, Base64.NO_WRAP);
    }
}
