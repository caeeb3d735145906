/*
 * Keeps the context Spring hands to this component in a static field, so code outside the
 * container can look beans up through getBean.
 */
package com.evvivex.repository.core.utils;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

@Component
public class SpringContext implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        // Spring calls this when it creates the component.
        context = applicationContext;
    }

    /**
     * Null while there is no context yet or no such bean.
     */
    public static <T> T getBean(Class<T> clazz) {
        return context == null ? null : context.getBeanProvider(clazz).getIfAvailable();
    }
}
