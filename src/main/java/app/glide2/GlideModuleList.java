package app.glide2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Type-level annotation listing classes; kept at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GlideModuleList {
    /**
     * Kept at runtime, so the listed classes can be read through reflection.
     */
    Class<?>[] value();
}
