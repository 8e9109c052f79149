package contracts;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method that checks a condition given as one of its parameters.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AssertionAnnotation {

  /**
   * The exception type thrown when the check fails.
   * Defaults to {@link AssertionError}.
   */
  Class<?> value() default AssertionError.class;

  /**
   * The parameter on which the check is performed.
   */
  int parameter() default 1;

  /**
   * Specifies whether the check fails when the condition is true.
   */
  boolean isAssertFalse() default false;
}
