package contracts;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the kind of side-effect of a method or constructor.
  */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface SideEffectAnnotation {

  /**
   * Kinds of side-effect a method or constructor can be marked with.
   */
  enum EffectKind {
    /**
     * Declaration order fixes ordinal(): SIDE_EFFECT_FREE is 0 and DETERMINISTIC is 1, so
     * reordering changes both ordinals.
     */
    SIDE_EFFECT_FREE,

    DETERMINISTIC
  }
}
