/*
 * Builds uniform success and failure responses as ReturnVo key tables, each stamped with the
 * TraceId taken from the calling thread's logging MDC.
 */
package com.jalnerix.util;

import com.jalnerix.vo.ReturnVo;
import com.evvivex.utils.JsonUtils;

import java.io.Serializable;

import org.slf4j.MDC;

/**
 * 返回值
 */
public class ReturnUtil<T> implements Serializable {

    /**
     * 成功返回值
     * @param data 成功返回数据
     */
    public static <T> ReturnVo<T> successForData(T data) {
        ReturnVo<T> r = new ReturnVo<T>();
        // The payload is stored as a JSON string, not as the object itself.
        r.getDataTable().put("data", JsonUtils.toJson(data));
        r.getDataTable().put("result", true);
        // MDC values are per-thread, so this is null on a thread where TraceId was never set.
        r.getDataTable().put("traceId", MDC.get("TraceId"));
        return r;
    }

    /**
     * 失败返回值
     * @param errorCode 错误编号
     * @param errorMessage 错误信息
     */
    public static <T> ReturnVo<T> fail(String errorCode, String errorMessage) {
        ReturnVo<T> r = new ReturnVo<T>();
        r.getDataTable().put("result", false);
        r.getDataTable().put("errorCode", errorCode);
        r.getDataTable().put("errorMessage", errorMessage);
        r.getDataTable().put("traceId", MDC.get("TraceId"));
        return r;
    }
}
