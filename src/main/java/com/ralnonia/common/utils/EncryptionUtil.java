/*
 * Hashes text with SHA-1 into lower-case hex.
 */
package com.ralnonia.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptionUtil {

    /**
     * Lower-case hex SHA-1 of the UTF-8 bytes, as the server compares passwords.
     */
    public static String getSHA1EncryptionData(String data) {
        try {
            // UTF-8 is fixed, so the digest does not depend on the device charset; data must not
            // be null.
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff keeps negative bytes from sign-extending and %02x pads, so 0x0a gives
                // 0a and 20 bytes give 40 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
