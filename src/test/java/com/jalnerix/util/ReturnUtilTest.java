/*
 * Checks the dataTable keys ReturnUtil writes for success and for failure. Success data is stored
 * as JSON text, and traceId is copied from the MDC key TraceId.
 */
package com.jalnerix.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.slf4j.MDC;

class ReturnUtilTest {

    @AfterEach
    void clearMdc() {
        // MDC is kept per thread, so it is cleared to stop TraceId from leaking into other tests
        // on the same thread.
        MDC.clear();
    }

    @Test
    void successStoresDataAsJsonWithTraceId() {
        MDC.put("TraceId", "t-1");
        Map<String, Object> table = ReturnUtil.successForData(new int[] {1, 2}).getDataTable();
        assertEquals("[1,2]", table.get("data"));
        assertEquals(true, table.get("result"));
        assertEquals("t-1", table.get("traceId"));
    }

    @Test
    void failStoresCodeAndMessage() {
        Map<String, Object> table = ReturnUtil.fail("-20000", "bad").getDataTable();
        assertEquals(false, table.get("result"));
        assertEquals("-20000", table.get("errorCode"));
        assertEquals("bad", table.get("errorMessage"));
    }
}
