package com.company.altarball.util;

import java.util.regex.Pattern;

/**
 * Input format checks.
 */
public class RegexUtils {

    /**
     * A mainland China mobile number: 11 digits starting with 1 and a second digit 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }
}
