/*
 * Method annotation holding one required class value; CLASS retention keeps it in class files but
 * not at runtime.
 */
package app.glide2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Method-level annotation that names a type.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface GlideExtensionMethod {
    Class<?> value();
}
