/*
 * Runtime-visible type-level annotation naming the charset for HTTP requests, readable by
 * reflection.
 */
package cn.norvodor.easyapi.annotation.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 设置Http请求编码格式
 * 默认为UTF-8 EasyApi
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Charset {
    /**
     * Falls back to UTF-8 when the attribute is left out.
     */
    String value() default "UTF-8";
}
