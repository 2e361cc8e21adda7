/*
 * Runtime-visible type-level flag that switches parameter validity checking on or off.
 */
package cn.norvodor.easyapi.annotation.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 是否检查参数合法性
 * 提供使用JSR303 自定义参数验证注解
 * EasyApi
 *
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface VerifyParamter {
    /**
     * Checking stays on unless this is set to false.
     */
    boolean value() default true;
}
