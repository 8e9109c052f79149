package markers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.AllowedAt;
import qualifiers.DefaultAt;
import qualifiers.ParentQualifiers;
import qualifiers.TypeLocation;

/**
 * Type qualifier placed below {@link TypeUseMarker}; the default for lower bounds
 * and allowed on explicit lower and upper bounds.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultAt(TypeLocation.LOWER_BOUND)
@ParentQualifiers(TypeUseMarker.class)
@AllowedAt({TypeLocation.EXPLICIT_LOWER_BOUND, TypeLocation.EXPLICIT_UPPER_BOUND})
public @interface TypeBoundsMarker {}
