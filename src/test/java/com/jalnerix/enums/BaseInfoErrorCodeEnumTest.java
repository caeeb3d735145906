/*
 * Pins that getMsgByCode matches the code string exactly, minus sign included, and answers null
 * for an unsigned code or for null.
 */
package com.jalnerix.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class BaseInfoErrorCodeEnumTest {

    @Test
    void getMsgByCodeMatchesTheSignedCodeOnly() {
        assertEquals("系统错误", BaseInfoErrorCodeEnum.getMsgByCode("-500"));
        assertNull(BaseInfoErrorCodeEnum.getMsgByCode("500"));
        assertNull(BaseInfoErrorCodeEnum.getMsgByCode(null));
    }
}
