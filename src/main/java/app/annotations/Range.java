/*
 * Kept in class files but not at runtime, so only tools that read bytecode see it.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The int or long lies between from and to (inclusive).
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.LOCAL_VARIABLE})
public @interface Range {
  // Unset bounds take the extremes of long, leaving that side open.
  long from() default Long.MIN_VALUE;

  long to() default Long.MAX_VALUE;
}
