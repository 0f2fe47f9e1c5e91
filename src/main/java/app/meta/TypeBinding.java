/*
 * Runtime-retained annotation for types and fields that names a class in value and has a nullSafe
 * flag, which defaults to true.
 */
package app.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface TypeBinding {

    boolean nullSafe() default true;

    Class<?> value();
}
