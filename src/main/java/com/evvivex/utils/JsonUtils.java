/*
 * Serializes any object to a JSON string with fastjson.
 */
package com.evvivex.utils;

import com.alibaba.fastjson.JSON;

public class JsonUtils {

    public static String toJson(Object obj) {
        return JSON.toJSONString(obj);
    }
}
