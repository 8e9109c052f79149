package markers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.HierarchyDefault;
import qualifiers.ParentQualifiers;
import qualifiers.TopQualifier;

/**
 * Top type qualifier of the hierarchy; it has no parent qualifiers.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@ParentQualifiers({})
@HierarchyDefault
@TopQualifier
public @interface TypeNullabilityMarker {}
