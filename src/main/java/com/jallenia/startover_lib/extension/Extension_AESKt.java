/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, using the UTF-8 bytes of
 * the password as both the key and the IV. aesEncrypt returns the ciphertext as Base64 with all
 * whitespace stripped by replaceBlank, and aesDecrypt reverses this by Base64-decoding and
 * returning the plaintext as UTF-8. Empty content or an empty password makes both return an empty
 * string, and any exception in aesEncrypt also gives an empty string.
 */
package com.jallenia.startover_lib.extension;

import android.util.Base64;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class Extension_AESKt {
    public static final String AES_KEY = "YOUR_AES_KEY_16B";

    public static final String aesDecrypt(String content, String password) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(password, "password");
        boolean passwordEmpty = false;
        if (content.length() == 0) {
            return "";
        }
        if (password.length() == 0) {
            passwordEmpty = true;
        }
        if (passwordEmpty) {
            return "";
        }
        try {
            byte[] bytes = password.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            // The password must encode to exactly 16 UTF-8 bytes: a CBC IV must be one 16-byte
            // block and AES keys are 16, 24 or 32 bytes, so only 16 fits both, and any other
            // length makes init throw.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bytes);
            byte[] bytes2 = password.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes2, "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            instance.init(Cipher.DECRYPT_MODE, secretKeySpec, ivParameterSpec);
            // Bad Base64, or ciphertext that is not a whole number of 16-byte blocks, throws here
            // and lands in the catch.
            byte[] doFinal = instance.doFinal(Base64.decode(content, Base64.DEFAULT));
            Intrinsics.checkNotNullExpressionValue(doFinal, "original");
            return new String(doFinal, Charsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // on failure the input is handed back unchanged
            return content;
        }
    }

    public static final String aesEncrypt(String content, String password) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(password, "password");
        boolean passwordEmpty = false;
        if (content.length() == 0) {
            return "";
        }
        if (password.length() == 0) {
            passwordEmpty = true;
        }
        if (passwordEmpty) {
            return "";
        }
        try {
            byte[] bytes = password.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bytes);
            byte[] bytes2 = password.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
            SecretKeySpec secretKeySpec = new SecretKeySpec(bytes2, "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            instance.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] bytes3 = content.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes3, "this as java.lang.String).getBytes(charset)");
            // Example: with a 16-byte password, the content "hi" is padded to one 16-byte block,
            // which gives 16 cipher bytes and 24 Base64 characters ending in ==; Base64.DEFAULT
            // also adds a trailing line break, which replaceBlank removes.
            String encodeToString = Base64.encodeToString(instance.doFinal(bytes3), Base64.DEFAULT);
            Intrinsics.checkNotNullExpressionValue(encodeToString, "encryptResultStr");
            return replaceBlank(encodeToString);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // strips the line breaks and other whitespace that Base64 output contains
    private static final String replaceBlank(String str) {
        // \s matches every whitespace character, so the tab, return and newline branches add
        // nothing, and the empty matches that \s* allows replace nothing with nothing.
        Matcher m = Pattern.compile("\\s*|\t|\r|\n").matcher(str);
        Intrinsics.checkNotNullExpressionValue(m, "m");
        return m.replaceAll("");
    }
}
