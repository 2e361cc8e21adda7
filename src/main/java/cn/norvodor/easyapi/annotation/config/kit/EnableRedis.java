/*
 * Runtime-visible type-level settings for a Redis connection and session support.
 */
package cn.norvodor.easyapi.annotation.config.kit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 使用Jedis + http session 实现细节
 * EasyApi
 * 默认关闭
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface EnableRedis {
    /**
     * Master switch, off by default.
     */
    boolean value() default false;

    /**
     * Defaults to true even though the master switch defaults to false.
     */
    boolean isSessionSupport() default true;

    String host() default "localhost";

    /**
     * 6379 is the standard Redis port.
     */
    int port() default 6379;

    /**
     * Empty by default.
     */
    String passwd() default "";
}
