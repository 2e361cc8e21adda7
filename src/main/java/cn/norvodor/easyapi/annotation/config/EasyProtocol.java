/*
 * Runtime-visible type-level annotation carrying one string, meant to name a third-party URL
 * mapping.
 */
package cn.norvodor.easyapi.annotation.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 使用用户第三方插件,映射URL mapping
 * EasyApi
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface EasyProtocol {
    /**
     * Defaults to the empty string when nothing is written.
     */
    String value() default "";
}
