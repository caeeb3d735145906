/*
 * Builds 64-character tokens that embed a user id and reads the id back out. createToken joins a
 * length digit, a millisecond timestamp, the id with a random character after each of its
 * characters, an uppercase UUID, random padding to reach 64, and a closing length digit.
 * analysisToken reads the two length digits, takes that many characters from index 14 and keeps
 * every other one.
 */
package com.jalnerix.util;

import com.alibaba.csp.sentinel.util.StringUtil;

import java.security.SecureRandom;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;

/**
 * 64位token生成器
 */
public class TokenGenerator {
    public final static String strGroup = "0123456789abcdefghigklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    public final static int tokenLength = 64;
    private final static Random r = new SecureRandom();

    public TokenGenerator() {

    }

    /**
     * 生成token
     *
     * @param userId
     * @return
     */
    public static String createToken(String userId) {
        String timestampStr = timeGen(); // 时间戳13位
        String userIdStr = userIdGen(userId);// 用户Id,每位后加一个随机字符
        String uuidStr = uuidGen();// uuid生成32位
        // The id segment is always even in length, and its length is split over the first and last
        // characters. For example, with a 13-digit timestamp, userId "42" becomes 4X2Y (length 4),
        // so prefix is "0", suffix is "4", and padding is 64-13-32-4-2 = 13.
        String prefix = userIdStr.length() < 9 ? "0" : (userIdStr.length() / 10) + "";
        String suffix = userIdStr.length() < 9 ? userIdStr.length() + "" : (userIdStr.length() % 10) + "";
        // For long ids the computed length goes negative, randomString returns empty, and the
        // token grows past 64 characters.
        String randomStr = randomString(tokenLength - timestampStr.length() - uuidStr.length() - userIdStr.length() - 2);// 生成随机字符串
        return prefix + timestampStr + userIdStr + uuidStr + randomStr + suffix;
    }

    /**
     * 解析token,返回userId<br/>
     * userId段中奇数位是随机字符<br/>
     * 长度不足的token 返回null<br/>
     *
     * @param token
     * @return userId
     */
    public static String analysisToken(String token) {
        try {
            // Anything shorter than 64 characters, or any parse or index failure caught below,
            // yields null.
            if (StringUtil.isEmpty(token) || token.length() < tokenLength) {
                return null;
            }
            // 首位和末位拼成userId段长度，支持超出9位
            int userIdStrLength = Integer.parseInt(token.substring(0, 1) + token.substring(token.length() - 1));
            String userIdStr = token.substring(14, 14 + userIdStrLength);
            StringBuffer sbBuffer = new StringBuffer();
            for (int i = 0; i < userIdStr.length(); i++) {
                if (i % 2 == 0) {
                    sbBuffer.append(userIdStr.charAt(i));
                }
            }
            return sbBuffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 时间戳生成
    public static String timeGen() {
        return System.currentTimeMillis() + "";
    }

    // UUID生成
    public static String uuidGen() {
        String originUUID = UUID.randomUUID().toString().replace("-", "");// 生成去掉-的uuid
        return originUUID.toUpperCase(Locale.CHINA);
    }

    // UserId生成,为空时用0
    public static String userIdGen(String userId) {
        String userIdStr = StringUtils.isBlank(userId) ? "0" : userId;
        StringBuffer sbBuffer = new StringBuffer();
        for (int i = 0; i < userIdStr.length(); i++) {
            sbBuffer.append(userIdStr.charAt(i)).append(randomString(1));
        }
        return sbBuffer.toString();
    }

    /**
     * 随机字符串
     *
     * @param length
     * @return
     */
    public static String randomString(int length) {
        if (length <= 0) {
            return "";
        }
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int index = r.nextInt(strGroup.length());
            buffer.append(strGroup.charAt(index));
        }
        // Uppercasing means the output uses only digits and capital letters, even though strGroup
        // also holds lowercase.
        return buffer.toString().toUpperCase(Locale.CHINA);
    }
}
