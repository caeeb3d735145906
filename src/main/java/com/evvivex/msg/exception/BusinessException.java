/*
 * Builds its ReturnMsg once, at construction, from a fresh Return that holds only the message, so
 * autoRollback stays true and the data table stays empty.
 */
package com.evvivex.msg.exception;

import com.evvivex.msg.Return;
import com.evvivex.msg.ReturnMsg;

/**
 * 业务异常: carries the failure message returned to the caller.
 */
public class BusinessException extends RuntimeException {

    private final ReturnMsg returnMsg;

    public BusinessException(String failMsg) {
        super(failMsg);
        Return r = new Return();
        r.setFailMsg(failMsg);
        this.returnMsg = r.msg();
    }

    public ReturnMsg getReturnMsg() {
        return returnMsg;
    }
}
