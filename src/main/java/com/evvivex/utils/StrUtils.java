package com.evvivex.utils;

import org.apache.commons.lang.StringUtils;

public class StrUtils {

    /**
     * True for null, empty or whitespace only.
     */
    public static boolean isNull(String str) {
        return StringUtils.isBlank(str);
    }
}
