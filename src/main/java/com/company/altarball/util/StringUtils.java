package com.company.altarball.util;

/**
 * String checks used before showing or sending text.
 */
public class StringUtils {

    /**
     * True when s holds usable text: not null, not blank and not the word "null" (what a JSON
     * null becomes when read as a string).
     */
    public static boolean checkString(String s) {
        return s != null && s.trim().length() > 0 && !"null".equals(s);
    }

    /**
     * True for null or a zero-length sequence.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
