/*
 * Read-only snapshot of a Return: Lombok @Data generates its constructor and getters, but no
 * setters.
 */
package com.evvivex.msg;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@Data
public class ReturnMsg implements Serializable {

    private final Map<String, Object> dataTable;

    private final boolean autoRollback;

    private final String failMsg;
}
