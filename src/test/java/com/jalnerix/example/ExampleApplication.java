/*
 * Puts two servlet filters in front of four GET routes. The CORS filter runs first and answers
 * preflights itself; the exception filter then wraps the routes. /token issues a token that /user
 * reads back from a header, /codes pages the error-code enum, and /code looks up a single code.
 */
package com.jalnerix.example;

import com.evvivex.logger.Ulog;
import com.evvivex.msg.exception.BusinessException;
import com.evvivex.web.filter.Filter03Exception;
import com.evvivex.web.utils.CorsUtils;
import com.jalnerix.constants.Constants;
import com.jalnerix.enums.BaseInfoErrorCodeEnum;
import com.jalnerix.util.ReturnUtil;
import com.jalnerix.util.TokenGenerator;
import com.jalnerix.vo.PageVo;
import com.jalnerix.vo.ReturnVo;

import java.util.Arrays;
import java.util.List;

import javax.servlet.Filter;

import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Example host: a Spring Boot web application that registers the library's filters and answers
 * each route with a call of the library.
 */
@SpringBootApplication(scanBasePackages = {"com.jalnerix.example", "com.evvivex"})
@RestController
public class ExampleApplication {

    public static void main(String[] args) {
        // Set before Spring starts, so the error logger is already in place when the first request
        // arrives.
        Ulog.setErrorLoggerWrite(LoggerFactory.getLogger("errorFile"));
        SpringApplication.run(ExampleApplication.class, args);
    }

    @Bean
    public FilterRegistrationBean<Filter> corsFilter(@Value("${cors.allowed-origins:http://localhost:3000}") String[] allowedOrigins) {
        CorsUtils cors = new CorsUtils(allowedOrigins);
        // A preflight is answered here and returns without calling the chain, so it never reaches
        // the exception filter or a route.
        FilterRegistrationBean<Filter> bean = new FilterRegistrationBean<>((request, response, chain) -> {
            if (cors.isPreflight(request)) {
                cors.allowPreflightPermit(request, response);
                return;
            }
            cors.allowActualPermit(request, response);
            chain.doFilter(request, response);
        });
        // Lower order runs first, so the CORS headers are added before the exception filter or any
        // route runs.
        bean.setOrder(1);
        return bean;
    }

    @Bean
    public FilterRegistrationBean<Filter> exceptionFilter() {
        FilterRegistrationBean<Filter> bean = new FilterRegistrationBean<>(new Filter03Exception());
        bean.setOrder(2);
        return bean;
    }

    @GetMapping("/token")
    public ReturnVo<String> token(@RequestParam String userId) {
        return ReturnUtil.successForData(TokenGenerator.createToken(userId));
    }

    @GetMapping("/user")
    public ReturnVo<String> user(@RequestHeader(value = Constants.HEADER_KEY_TOKEN, required = false) String token) {
        // A token that does not parse gives null here.
        String userId = TokenGenerator.analysisToken(token);
        if (userId == null) {
            // Thrown rather than returned; the test reads this message back from the exception
            // filter's error answer.
            throw new BusinessException(BaseInfoErrorCodeEnum.BaseInfoErro_20001.getMsg());
        }
        return ReturnUtil.successForData(userId);
    }

    @GetMapping("/codes")
    public ReturnVo<PageVo<List<BaseInfoErrorCodeEnum>>> codes(@RequestHeader(value = "nowPage", required = false) String nowPage,
                                                               @RequestHeader(value = "row4Page", required = false) String row4Page) {
        // Absent headers fall back to the defaults; a non-numeric value makes parseInt throw,
        // which is how the test reaches the unexpected-error path.
        int page = nowPage == null ? Constants.DEFAULT_PAGE_NO_1 : Integer.parseInt(nowPage);
        int size = row4Page == null ? Constants.DEFAULT_PAGE_SIZE_20 : Integer.parseInt(row4Page);
        List<BaseInfoErrorCodeEnum> all = Arrays.asList(BaseInfoErrorCodeEnum.values());
        // Example: page 2 with size 20 gives from = 20; if the enum has fewer values, from is
        // clamped to the list size and subList returns an empty page.
        int from = Math.min((page - 1) * size, all.size());
        List<BaseInfoErrorCodeEnum> pageList = all.subList(from, Math.min(from + size, all.size()));
        // The total is the full enum count, not the size of this page.
        return ReturnUtil.successForData(PageVo.build(all.size(), pageList));
    }

    @GetMapping("/code")
    public ReturnVo<String> code(@RequestParam String code) {
        String msg = BaseInfoErrorCodeEnum.getMsgByCode(code);
        // An unknown code, including one written without its minus sign, gets a normal failure
        // body instead of an exception.
        if (msg == null) {
            return ReturnUtil.fail(BaseInfoErrorCodeEnum.BaseInfoErro_20000.getCode(), BaseInfoErrorCodeEnum.BaseInfoErro_20000.getMsg());
        }
        return ReturnUtil.successForData(msg);
    }
}
