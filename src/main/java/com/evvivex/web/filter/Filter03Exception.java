/*
 * Turns any exception from later filters or the servlet into a JSON MessageVo reply. doFilter sets
 * a TraceId in MDC, runs the chain, and then takes a ReturnMsg from one of three places: a
 * BusinessException, a NestedServletException's cause, or catchException, which asks an
 * ExceptionToFile bean or builds a generic failure. returnPage writes the reply, and finally
 * clears per-thread state.
 */
package com.evvivex.web.filter;

import com.alibaba.fastjson.JSON;
import com.jalnerix.vo.MessageVo;
import com.evvivex.context.ThreadLocalContext;
import com.evvivex.logger.Ulog;
import com.evvivex.msg.Return;
import com.evvivex.msg.ReturnMsg;
import com.evvivex.msg.exception.BusinessException;
import com.evvivex.repository.core.utils.SpringContext;
import com.evvivex.web.utils.ExceptionToFile;
import com.evvivex.web.utils.RequestUtils;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

import org.slf4j.MDC;
import org.springframework.web.util.NestedServletException;

/**
 * 
 * <p>Title: 异常过滤 </p>
 * <p>Filter03Exception.java</p>
 
 */
public class Filter03Exception implements Filter{

	/**
	 * Set lazily on the first catchException call and reused by later requests through this filter
	 * instance.
	 */
	private ExceptionToFile sysError = null;

	public void init(FilterConfig filterConfig) throws ServletException {

	}

	public void destroy() {

	}
	@Override
	public void doFilter(ServletRequest request, ServletResponse response,
						 FilterChain chain) throws IOException, ServletException {

		MessageVo<Boolean> r = new MessageVo<>();
		try {
			MDC.put("TraceId", ThreadLocalContext.get().getThreadUUID());
			chain.doFilter(request, response);
		} catch (BusinessException e) {
			Ulog.error(e);
			//返回异常
			ReturnMsg msg = e.getReturnMsg();
			r.setSystemDetial(RequestUtils.return2Json(msg));
			returnPage(request ,response ,r );
		} catch (NestedServletException e) {
			Ulog.error(e);
			// 取出被包装的原始异常
			ReturnMsg msg;
			// A BusinessException wrapped by Spring is unwrapped here so its own message is
			// returned, and the early return skips catchException.
			Throwable e1 = e.getCause();
			if ( e1 instanceof BusinessException ) {
				msg = ((BusinessException)e1).getReturnMsg();
				r.setSystemDetial(RequestUtils.return2Json(msg));
				returnPage(request ,response ,r );
				return;
			}
			msg = catchException(e1);
			r.setSystemDetial(RequestUtils.return2Json(msg));
			returnPage(request ,response ,r );
		} catch (Throwable e) {
			Ulog.error(e);
			ReturnMsg msg = catchException(e);
			r.setSystemDetial(RequestUtils.return2Json(msg));
			returnPage(request ,response ,r );
		} finally {
			// Cleared on every outcome so that a pooled thread does not carry this request's
			// TraceId or context into the next request.
			MDC.clear();
			ThreadLocalContext.remove();
		}
	}


	/**
	 * Returns null for a null cause. When the delegate fails with a non-business error, both
	 * errors are logged and null is returned. Without an error log writer or the bean, it prints
	 * the trace and returns a generic failure with autoRollback off.
	 */
	private ReturnMsg catchException(Throwable e) {
		ReturnMsg msg = null;
		if (e == null) return msg;
		// 获取bean
		if (sysError == null) {
			sysError = SpringContext.getBean(ExceptionToFile.class);
		}
		if (Ulog.getErrorLoggerWrite() != null && sysError != null) {
			try {
				msg = sysError.catchException(e);
			} catch (BusinessException e1) {
				//返回异常
				msg = e1.getReturnMsg();
			} catch (Exception e1) {
				Ulog.error(e1);
				Ulog.error(e);
			}
			return msg;
		} else { // 打印到控制台
			e.printStackTrace();
			Return r = new Return();
			r.setAutoRollback(false);
			r.setFailMsg("出错了");
			return r.msg();
		}
	}

	private void returnPage(ServletRequest request, ServletResponse response, MessageVo msg) throws IOException, ServletException{
	    String jsonStr = JSON.toJSONString(msg);
		response.setContentType("application/json;charset=utf-8");
		try(PrintWriter out = response.getWriter()){
			out.print(jsonStr);
			out.flush();
		}
	}
}
