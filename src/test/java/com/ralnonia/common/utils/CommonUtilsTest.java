/*
 * Pins the behaviour of three shared utilities: ID card validation, SHA-1 hashing of passwords,
 * and reading typed values from maps with defaults.
 */
package com.ralnonia.common.utils;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CommonUtilsTest {

    @Test
    public void idCardNeedsItsCheckDigitAndARealBirthday() {
        assertTrue(IDCardUtil.isIDCard("11010519491231002X"));
        assertTrue(IDCardUtil.isIDCard("11010519491231002x"));
        assertTrue(IDCardUtil.isIDCard("440304199001011233"));
        // Same number as the line above except the last digit, so only the check digit makes it
        // fail.
        assertFalse(IDCardUtil.isIDCard("440304199001011234"));
        // The date part 19900230 is not a real day.
        assertFalse(IDCardUtil.isIDCard("440304199002301233"));
        // 17 characters is rejected, while the 15-digit form on the next line passes.
        assertFalse(IDCardUtil.isIDCard("44030419900101123"));
        assertTrue(IDCardUtil.isIDCard("440304900101123"));
        assertFalse(IDCardUtil.isIDCard(""));
    }

    @Test
    public void passwordsAreSentAsLowerCaseSha1Hex() {
        // The SHA-1 of abc must come back as this lowercase 40-character hex string.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", EncryptionUtil.getSHA1EncryptionData("abc"));
        assertEquals("c4e543069dc3d5d55dca686fdf23d4582868710a", EncryptionUtil.getSHA1EncryptionData("Agent@2024"));
    }

    @Test
    public void mapReadsFallBackToDefaults() {
        Map<String, Object> map = new HashMap<>();
        map.put("code", 1.0);
        map.put("rate", "0.38");
        map.put("name", null);
        // A Double 1.0 reads back as 1, not 1.0, and a null value reads as an empty string just
        // like a missing key.
        assertEquals("1", MapUtil.getString(map, "code"));
        assertEquals("", MapUtil.getString(map, "name"));
        assertEquals("", MapUtil.getString(map, "missing"));
        assertEquals("--", MapUtil.getString(map, "missing", "--"));
        assertEquals("", MapUtil.getString(null, "code"));
        assertEquals(0.38, MapUtil.getDouble(map, "rate", 0), 1e-9);
        assertEquals(1.0, MapUtil.getDouble(map, "code", 0), 1e-9);
        assertEquals(5, MapUtil.getDouble(map, "missing", 5), 1e-9);
        assertEquals("x", MapUtil.get(map, "missing", "x"));
        // toMap gives the number back as the string 1.
        assertEquals("1", MapUtil.toMap("{\"a\":1,\"b\":\"t\"}").get("a"));
    }
}
