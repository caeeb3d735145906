package com.evvivex.web.utils;

import com.evvivex.logger.Ulog;
import com.evvivex.msg.Return;
import com.evvivex.msg.ReturnMsg;
import com.jalnerix.enums.BaseInfoErrorCodeEnum;

import org.springframework.stereotype.Component;

/**
 * Writes an unexpected error to the error file and answers with the generic system error.
 */
@Component
public class ExceptionToFile {

    public ReturnMsg catchException(Throwable e) {
        Ulog.getErrorLoggerWrite().error(e.getMessage(), e);
        Return r = new Return();
        r.setFailMsg(BaseInfoErrorCodeEnum.BaseInfoErro_500.getMsg());
        return r.msg();
    }
}
