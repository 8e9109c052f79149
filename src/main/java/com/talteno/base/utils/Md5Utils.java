/*
 * Computes MD5 digests and renders bytes as two-digit hexadecimal text. Both string methods
 * produce 32 lowercase hex characters, but they differ in two ways. md5 encodes with the platform
 * default charset and returns an empty string for null or empty text. md5Hex encodes with UTF-8,
 * hashes empty text and fails on null. The byte-array md5Hex passes its digest to bytesToHex with
 * no separator.
 */
package com.talteno.base.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5摘要工具类
 *
 */
@SuppressWarnings("unused")
public class Md5Utils {

    private Md5Utils() {
    }

    /**
     * 计算字符串md5
     *
     * @param string 待摘要字符串
     * @return md5
     */
    @NonNull
    public static String md5(final String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        final MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            byte[] bs = digest.digest(string.getBytes());
            String hexString = "";
            for (byte b : bs) {
                // Masking with 0xff turns the signed byte into 0..255. For example, byte -1
                // becomes 255 and then "ff"; unmasked, toHexString would give "ffffffff".
                int tmp = b & 0xff;
                String s = Integer.toHexString(tmp);
                // Values below 16 yield one digit, e.g. 10 gives "a", which is padded to "0a" so
                // each byte takes exactly two characters.
                if (s.length() == 1) {
                    s = "0" + s;
                }
                hexString += s;
            }
            return hexString;
        } catch (final NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the MD5 algorithm is unavailable.
        return "";
    }

    /**
     * 计算字符串md5，以十六进制文本显示
     *
     * @param value 待计算字符串
     * @return MD5值
     */
    @NonNull
    public static String md5Hex(final String value) {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
        } catch (final NoSuchAlgorithmException e) {
            // Lookup failures are rethrown unchecked, so callers get an exception rather than an
            // empty string.
            throw new RuntimeException("Huh, MD5 should be supported?", e);
        }
        byte[] hash;
        try {
            hash = md.digest(value.getBytes("UTF-8"));
        } catch (final UnsupportedEncodingException e) {
            throw new RuntimeException("Huh, UTF-8 should be supported?", e);
        }
        // Capacity is two characters per digest byte, 32 for MD5's 16 bytes.
        final StringBuilder hex = new StringBuilder(hash.length * 2);
        for (final byte element : hash) {
            int b = element & 0xff;
            if (b < 0x10) {
                hex.append("0");
            }
            hex.append(Integer.toHexString(b));
        }
        return hex.toString();
    }

    /**
     * byte[]转换十六进制字符串
     *
     * @param data      待转换数组
     * @param linker    连接符，如空格等
     * @param uppercase 是否大写
     * @return 十六进制文本
     */
    @NonNull
    public static String bytesToHex(final byte[] data, final String linker, final boolean uppercase) {
        // The linker follows every byte, the last one included, so {0x0A, 0xFF} with " " and
        // uppercase gives "0A FF ". An empty array gives "".
        final StringBuilder sb = new StringBuilder();
        String stmp;
        for (final byte datum : data) {
            stmp = Integer.toHexString(datum & 0xFF);
            if (uppercase) {
                stmp = stmp.toUpperCase();
            }
            if (stmp.length() == 1) {
                sb.append("0");
            }
            sb.append(stmp).append(linker);
        }
        return sb.toString();
    }

    /**
     * 计算字节数组md5，以十六进制文本显示
     *
     * @param data      待计算字节数组
     * @param uppercase 是否大写
     * @return 十六进制文本
     */
    @NonNull
    public static String md5Hex(final byte[] data, boolean uppercase) {
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Resets the new digest, feeds it the whole array, then formats the 16-byte result
            // without a separator.
            messageDigest.reset();
            messageDigest.update(data);
            return bytesToHex(messageDigest.digest(), "", uppercase);
        } catch (final NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

}
