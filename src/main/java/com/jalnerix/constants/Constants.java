/*
 * Holds the shared string and number constants: header names used for request signing and the auth
 * token, default paging values, cache key names, and a helper that builds the per-signature cache
 * key.
 */
package com.jalnerix.constants;

/**
 * 全局常量
 * @name:   Constants
 */
public class Constants {

    public static final String SYSTEM_SIGN_APP_KEY_KEY = "SystemAppKey";                     // 接口签名接口Key  统一约定为SystemAppKey
    public static final String SIGN_APP_KEY_KEY = "AppKey";                             // 接口签名接口Key  统一约定为AppKey
    public static final String SIGN_APP_SECRET_KEY = "AppSecret";                         // 接口签名密钥Key  统一约定为AppSecret 前端不能用此KEY
    public static final String SIGN_NONCE_KEY = "Nonce";                                // 接口签名随机Key  统一约定为Nonce
    public static final String SIGN_TIMESTAMP_KEY = "Timestamp";                        // 接口签名时间Key  统一约定为Timestamp
    public static final String SIGN_SIGN_TYPE_KEY = "SignType";                         // 接口签名方式      统一约定为SignType 第一个字母是大写
    public static final String SIGN_SIGN_KEY = "Sign";                                  // 接口签名最终结果  统一约定为Sign  请求时放置于Header即可


    public static final String HEADER_KEY_TOKEN = "x-auth-token";                           // 请求头标识token的key
    public static final String HEADER_KEY = "HEADER_KEY";                               // 请求头key

    /**
     * These are boxed types, not primitives: DEFAULT_1 is a Long, while the page values are
     * Integers.
     */
    public static final Integer DEFAULT_PAGE_NO_1 = 1;                                  // 默认开始页码
    public static final Long DEFAULT_1 = 1L;                                            // 默认数字1
    public static final Integer DEFAULT_PAGE_SIZE_20 = 20;                              // 默认每页条数


    /**
     * These three keys share a description but are distinct strings (ORGANIZATION_VO_ versus
     * ORGANIZATIONVO_), so they name separate cache entries.
     */
    public static final String ORGANIZATION_VO_MAP_CACHE_KEY = "ORGANIZATION_VO_MAP_CACHE_KEY";                 // 保险公司缓存
    public static final String ORGANIZATION_MAP_CACHE_KEY = "ORGANIZATION_MAP_CACHE_KEY";                 // 保险公司缓存
    public static final String ORGANIZATIONVO_MAP_CACHE_KEY = "ORGANIZATIONVO_MAP_CACHE_KEY";             // 保险公司缓存

    /**
     * Unlike the map keys, the list keys end in an underscore, leaving room for a suffix to be
     * appended.
     */
    public static final String ORGANIZATION_LIST_CACHE_KEY = "ORGANIZATION_LIST_CACHE_KEY_";              // 保险公司缓存 - LIST
    public static final String ORGANIZATIONVO_LIST_CACHE_KEY = "ORGANIZATIONVO_LIST_CACHE_KEY_";          // 保险公司缓存 - LIST


    public static final String SIGN_OUT_LOCK = "SIGN_OUT_LOCK";                        // 签出锁 - 后缀为分表ID

    public static final String VISIT_STATUS_UPDATE = "VISIT_STATUS_UPDATE";             // 签出锁是否存在 - set - KEY

    public static final String INSURE_TYPE_MAP_CACHE_KEY = "INSURE_TYPE_MAP_CACHE_KEY";

    /**
     * Private, so callers build the key only through getSignKeyCachePrefix.
     */
    private static final String SIGN_KEY_CACHE_PREFIX = "SIGN_KEY_CACHE_PREFIX_";  // 签名接口缓存（校验签名结果是否存在）

    /**
     * 增加签名接口缓存前缀
     *
     * @param sign 结果
     * @return 结果
     */
    public static String getSignKeyCachePrefix(String sign) {
        // Plain concatenation: sign "abc123" gives "SIGN_KEY_CACHE_PREFIX_abc123", and a null sign
        // yields the prefix followed by "null".
        return SIGN_KEY_CACHE_PREFIX + sign;
    }

}
