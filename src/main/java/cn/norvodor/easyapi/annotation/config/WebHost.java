/*
 * Runtime-visible type-level annotation naming the HTTP service host.
 */
package cn.norvodor.easyapi.annotation.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * HTTP服务主机名称
 * 默认为 localhost
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface WebHost {
    /**
     * Falls back to localhost when no host is given.
     */
    String host() default "localhost";
}
