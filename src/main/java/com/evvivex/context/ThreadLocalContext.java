package com.evvivex.context;

import java.util.UUID;

/**
 * The current thread's context, made on first use and kept until {@link #remove()}.
 */
public class ThreadLocalContext {

    private static final ThreadLocal<ThreadLocalContext> CONTEXT = ThreadLocal.withInitial(ThreadLocalContext::new);

    private final String threadUUID = UUID.randomUUID().toString();

    public static ThreadLocalContext get() {
        return CONTEXT.get();
    }

    public static void remove() {
        CONTEXT.remove();
    }

    public String getThreadUUID() {
        return threadUUID;
    }
}
