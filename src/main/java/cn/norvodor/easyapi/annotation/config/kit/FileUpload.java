/*
 * Runtime-visible type-level settings for file upload: a storage path and three size limits.
 */
package cn.norvodor.easyapi.annotation.config.kit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 设置文件上传的配置,注意:当有配置时,请将此注解所在的类为@External,并不能被扫描
 * EasyApi
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface FileUpload {

    String uploadPath() default "upload";

    /**
     * 1024*1024*3 = 3,145,728.
     */
    int memoryThreshold() default 1024*1024*3;

    /**
     * 1024*1024*40 = 41,943,040.
     */
    int maxFileSize() default 1024*1024*40;

    /**
     * 1024*1024*50 = 52,428,800, larger than the single-file default.
     */
    int maxRequestSize() default 1024*1024*50;
}
