/*
 * Mutable reply holder that callers fill through Lombok setters; msg() freezes it into a
 * ReturnMsg.
 */
package com.evvivex.msg;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import lombok.Data;

/**
 * 返回值: data table, auto-rollback flag and failure message.
 */
@Data
public class Return implements Serializable {

    private Map<String, Object> dataTable = new HashMap<>();

    private boolean autoRollback = true;

    private String failMsg;

    public ReturnMsg msg() {
        // Each call builds a new ReturnMsg from the field values at that moment.
        return new ReturnMsg(dataTable, autoRollback, failMsg);
    }
}
