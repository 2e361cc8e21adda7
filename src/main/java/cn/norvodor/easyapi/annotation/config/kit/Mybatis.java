/*
 * Runtime-visible type-level settings for MyBatis: a switch, a config string and mapper names.
 */
package cn.norvodor.easyapi.annotation.config.kit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 使用Mybatis
 * EasyApi
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Mybatis {
    /**
     * Unlike most switches here, this one defaults to on.
     */
    boolean enable() default true;
    String config() default "";
    /**
     * Defaults to an empty array.
     */
    String[] mappers() default {};
}
