/*
 * Response object that adds an HTTP status to Return; Lombok generates its accessors.
 */
package com.jalnerix.vo;

import com.evvivex.msg.Return;

import java.io.Serializable;

import lombok.Data;

@Data
public class ReturnVo<T> extends Return implements Serializable {
	private int httpStatus;
}
