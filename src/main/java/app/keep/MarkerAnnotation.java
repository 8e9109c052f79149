/*
 * Marker annotation with no members for types, fields, methods and constructors, shown in
 * generated docs and kept in class files but not at runtime.
 */
package app.keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@java.lang.annotation.Documented
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MarkerAnnotation {
}
