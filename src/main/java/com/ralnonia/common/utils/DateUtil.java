/*
 * Formats and parses dates with a new SimpleDateFormat on each call in the default locale, so no
 * formatter is shared between threads. A null date formats as an empty string, so fromStrToStr
 * turns unparseable input into an empty string.
 */
package com.ralnonia.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String format(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Null when the text is empty or does not match the pattern.
     */
    public static Date parseDate(String value, String pattern) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            // Lenient by default: a day 32 rolls into the next month, and text after the matched
            // part is ignored.
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String fromStrToStr(String value, String fromPattern, String toPattern) {
        return format(parseDate(value, fromPattern), toPattern);
    }
}
