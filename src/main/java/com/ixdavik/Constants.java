/*
 * Shared constants for request-signing parameter names, the auth token header, paging defaults,
 * and cache and lock key names, plus one helper that builds a cache key for a given signature.
 */
package com.ixdavik;

/**
 * @Classname Constants
 */
public class Constants {
    /**
     * 签名参数
     */
    public static final String SYSTEM_SIGN_APP_KEY_KEY = "SystemAppKey";
    public static final String SIGN_APP_KEY_KEY = "AppKey";
    public static final String SIGN_APP_SECRET_KEY = "AppSecret";
    public static final String SIGN_NONCE_KEY = "Nonce";
    public static final String SIGN_TIMESTAMP_KEY = "Timestamp";
    public static final String SIGN_SIGN_TYPE_KEY = "SignType";
    public static final String SIGN_SIGN_KEY = "Sign";

    /**
     * header中的token
     */
    public static final String HEADER_KEY_TOKEN = "x-auth-token";
    public static final String HEADER_KEY = "HEADER_KEY";

    /**
     * 分页默认参数
     */
    public static final Integer DEFAULT_PAGE_NO_1 = 1;
    /**
     * Unlike the two Integer paging defaults beside it, this one is a boxed Long.
     */
    public static final Long DEFAULT_1 = 1L;
    public static final Integer DEFAULT_PAGE_SIZE_20 = 20;


    /**
     * 机构信息缓存KEY
     */
    public static final String ORGANIZATION_VO_MAP_CACHE_KEY="ORGANIZATION_VO_MAP_CACHE_KEY";
    public static final String ORGANIZATION_MAP_CACHE_KEY="ORGANIZATION_MAP_CACHE_KEY";
    public static final String ORGANIZATIONVO_MAP_CACHE_KEY="ORGANIZATIONVO_MAP_CACHE_KEY";
    /**
     * These two values end with an underscore, unlike the map keys above, so other text can be
     * appended to them.
     */
    public static final String ORGANIZATION_LIST_CACHE_KEY = "ORGANIZATION_LIST_CACHE_KEY_";
    public static final String ORGANIZATIONVO_LIST_CACHE_KEY = "ORGANIZATIONVO_LIST_CACHE_KEY_";

    public static final String SIGN_OUT_LOCK="SIGN_OUT_LOCK";

    public static final String VISIT_STATUS_UPDATE="VISIT_STATUS_UPDATE";
    public static final String INSURE_TYPE_MAP_CACHE_KEY="INSURE_TYPE_MAP_CACHE_KEY";

    /**
     * Concatenates the prefix and the signature, so "abc" gives "SIGN_KEY_CACHE_PREFIX_abc"; a
     * null sign gives "SIGN_KEY_CACHE_PREFIX_null" by Java string concatenation.
     */
    public static String getSignKeyCachePrefix(String sign){
        return SIGN_KEY_CACHE_PREFIX+sign;
    }

    /**
     * The helper above can use this constant before its declaration because a static final String
     * set from a literal is a compile-time constant.
     */
    private static final String SIGN_KEY_CACHE_PREFIX = "SIGN_KEY_CACHE_PREFIX_";

}
