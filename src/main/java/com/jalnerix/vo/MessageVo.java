/*
 * Serializable holder of one string field, with its getter and setter supplied by Lombok.
 */
package com.jalnerix.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class MessageVo<T> implements Serializable {

    private String systemDetial;
}
