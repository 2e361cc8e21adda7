/*
 * Runtime-visible type-level switch for turning sessions on.
 */
package cn.norvodor.easyapi.annotation.config.kit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 开启Session
 * EasyApi
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface SessionOpen {
    /**
     * Sessions are on unless this is set to false.
     */
    boolean value() default true;
}
