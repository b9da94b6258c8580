/*
 * Tests whole strings against a regular expression; null input gives false instead of throwing,
 * and isEmail runs isMatch with EMAIL.
 */
package com.ralnonia.common.utils;

import java.util.regex.Pattern;

public class RegUtils {

    private static final String EMAIL = "^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$";

    public static boolean isMatch(String regex, String input) {
        return input != null && Pattern.matches(regex, input);
    }

    public static boolean isEmail(String input) {
        return isMatch(EMAIL, input);
    }
}
