package app.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于给变量名进行映射，类似于SerializedName
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface AliasedName {

    /**
     * Alternate value to use for fields
     */
    String[] alternate() default {};

    /**
     * Preferred field name
     */
    String value();
}
