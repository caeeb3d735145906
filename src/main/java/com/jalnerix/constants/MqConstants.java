package com.jalnerix.constants;

import java.io.Serializable;

/**
 * <p>
 * MQ Constants
 * </p>
 *
 */
public class MqConstants implements Serializable {

    /**
     * 交换机常量
     */
    public static class Exchange {
        /**
         * 测试交换机
         */
        public static final String TEST_EXCHANGE = "test.exchange";
    }

    /**
     * 路由常量
     */
    public static class Routing {
        /**
         * 测试路由
         */
        public static final String TEST_ROUTING = "test.routing";
    }

}
