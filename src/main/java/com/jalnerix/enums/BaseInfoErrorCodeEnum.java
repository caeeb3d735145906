/*
 * Pairs each base-info error code string with its message text.
 */
package com.jalnerix.enums;

public enum BaseInfoErrorCodeEnum {
    BaseInfoErro_500("-500","系统错误"),
    BaseInfoErro_20000("-20000","参数错误，请检查"),
    BaseInfoErro_20001("-20001","access_token错误，请检查");
    private String code;
    private String msg;

    BaseInfoErrorCodeEnum(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }


    /**
     * Scans all constants and compares with equals, so "-20001" returns its access_token message,
     * while an unknown or null code returns null.
     */
    public static String getMsgByCode(String code) {
        for (BaseInfoErrorCodeEnum baseInfoErrorCodeEnum : BaseInfoErrorCodeEnum.values()) {
            if(baseInfoErrorCodeEnum.getCode().equals(code)){
                return baseInfoErrorCodeEnum.msg;
            }
        }
        return null;
    }

}
