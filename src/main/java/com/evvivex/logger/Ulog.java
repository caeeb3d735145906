package com.evvivex.logger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Ulog {

    private static final Logger LOGGER = LoggerFactory.getLogger(Ulog.class);

    /**
     * Writes errors to the error file; null (off) until the host application sets it.
     */
    private static volatile Logger errorLoggerWrite;

    public static void error(Throwable e) {
        LOGGER.error(e.getMessage(), e);
    }

    public static Logger getErrorLoggerWrite() {
        return errorLoggerWrite;
    }

    public static void setErrorLoggerWrite(Logger logger) {
        errorLoggerWrite = logger;
    }
}
