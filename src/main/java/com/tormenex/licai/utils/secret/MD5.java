/*
 * Static helpers that hash a string with Spring Security's password encoders. They differ in
 * algorithm, output form (hex or Base64) and salt.
 */
package com.tormenex.licai.utils.secret;

import org.springframework.security.authentication.encoding.Md5PasswordEncoder;
import org.springframework.security.authentication.encoding.ShaPasswordEncoder;

/**
 * 加密的MD5及SHA方法
 */
public class MD5 {
    public static String md5(String source) {
        Md5PasswordEncoder md5 = new Md5PasswordEncoder();
        md5.setEncodeHashAsBase64(false);//加密后是否再次base64加密
        // A null salt hashes the source alone.
        return md5.encodePassword(source, null);
    }

    public static String sha_256(String source) {
        // SHA-256 digest returned as Base64, not hex.
        ShaPasswordEncoder sha = new ShaPasswordEncoder(256);
        sha.setEncodeHashAsBase64(true);//加密后是否再次base64加密
        return sha.encodePassword(source, null);

    }

    public static String sha_SHA_256(String source) {
        // The no-argument constructor uses the encoder's default strength, which in Spring is
        // SHA-1, not SHA-256.
        ShaPasswordEncoder sha = new ShaPasswordEncoder();
        sha.setEncodeHashAsBase64(false);//加密后是否再次base64加密
        return sha.encodePassword(source, null);

    }

    public static String md5_SystemWideSaltSource(String source) {
        Md5PasswordEncoder md5 = new Md5PasswordEncoder();

        md5.setEncodeHashAsBase64(false);//加密后是否再次base64加密
        // Spring merges the fixed salt as source{salt} before hashing, so equal inputs always give
        // equal hashes.
        return md5.encodePassword(source, "acegisalt");

    }


    /**
     * Hashes sample inputs and discards the results.
     */
    public static void main(String[] args) {
        MD5.md5("123456");
        MD5.sha_256("2");
        MD5.sha_SHA_256("ds");
        MD5.md5_SystemWideSaltSource("2");

    }
}
