/*
 * Runtime-visible, deprecated type annotation that carries an optional path and title, both empty
 * strings when not given.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Deprecated
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PageRoute {
    String path() default "";

    String title() default "";
}
