/*
 * Runtime-visible type-level annotation holding an on/off switch and an integer for token-bucket
 * rate limiting.
 */
package cn.norvodor.easyapi.annotation.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 是否开启令牌桶限流功能
 * EasyApi
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Limit {
    /**
     * Limiting stays off unless set to true.
     */
    boolean enable() default false;
    /**
     * Defaults to 1000 when left out.
     */
    int value() default 1000;
}
