/*
 * Sets CORS response headers on servlet requests. isPreflight tells a preflight request apart from
 * an actual one, so that allowPreflightPermit or allowActualPermit can be chosen. Both of those
 * first run allowCommonPermit, which echoes the Origin back only when it is in the configured
 * list. Every header goes through setCorsHeader, which never overwrites a value the response
 * already has.
 */
package com.evvivex.web.utils;

import com.evvivex.utils.StrUtils;

import java.util.Arrays;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class CorsUtils {

    private static final String OPTIONS = "OPTIONS";

    private final List<String> allowedOrigins;

    /**
     * Origins are matched by exact, case-sensitive equality through List.contains. With no
     * arguments the list is empty, so no origin is ever allowed.
     */
    public CorsUtils(String... allowedOrigins) {
        this.allowedOrigins = Arrays.asList(allowedOrigins);
    }

    public boolean isPreflight(ServletRequest request) {

        boolean retVal = false;
        HttpServletRequest req = (HttpServletRequest) request;
        String method = req.getMethod();
        String origin = req.getHeader("origin");
        String controlReqMethod = req.getHeader("access-control-request-method");

        // Method matching is case-sensitive. A bare OPTIONS request without both Origin and
        // Access-Control-Request-Method counts as an actual request.
        if (OPTIONS.equals(method) && (!StrUtils.isNull(origin)) &&
                (!StrUtils.isNull(controlReqMethod))) {
            retVal = true;
        }
        return retVal;
    }

    private void setCorsHeader(ServletResponse response, String key,
                               String value) {
        HttpServletResponse res = (HttpServletResponse) response;

        // An existing value wins. For example, if Vary is already set, "origin" is not added to
        // it.
        if (StrUtils.isNull(res.getHeader(key))) {
            res.setHeader(key, value);
        }
    }

    private void allowCommonPermit(ServletRequest request,
                                   ServletResponse response) {
        HttpServletRequest req = (HttpServletRequest) request;

        // An unlisted origin gets no Allow-Origin or Allow-Credentials header, so the browser
        // blocks the response.
        if (allowedOrigins.contains(req.getHeader("origin"))) {
            setCorsHeader(response,
                    "Access-Control-Allow-Origin",
                    req.getHeader("origin"));
            setCorsHeader(response,
                    "Access-Control-Allow-Credentials",
                    "true");
        }
        // Vary is set even for rejected origins, so that caches never serve one origin's answer to
        // another.
        setCorsHeader(response,
                "Vary",
                "origin");
    }

    public void allowPreflightPermit(ServletRequest request,
                                     ServletResponse response) {
        allowCommonPermit(request, response);
        setCorsHeader(response,
                "Access-Control-Allow-Headers",
                "oauthConsumerKeyAppKey,timestamp,accessToken,AppKey,Nonce,Timestamp,"+
                "SignType,Sign,DNT,X-Auth-Token,order,row4Page,nowPage,"+
                "x-auth-token,rqstSource,X-CustomHeader,Keep-Alive,User-Agent,X-Requested-With,"+
                "If-Modified-Since,Cache-Control,Content-Type");
        // Browsers may cache this preflight result for 300 seconds.
        setCorsHeader(response,
                "Access-Control-Max-Age",
                "300");
    }

    public void allowActualPermit(ServletRequest request,
                                  ServletResponse response) {
        allowCommonPermit(request, response);
        setCorsHeader(response,
                "Access-Control-Expose-Headers",
                "AppKey,Nonce,Timestamp,"+
                "SignType,Sign,DNT,X-Auth-Token,order,row4Page,nowPage,"+
                "x-auth-token,rqstSource,X-CustomHeader,Keep-Alive,User-Agent,X-Requested-With,"+
                "If-Modified-Since,Cache-Control,Content-Type");
    }

}
