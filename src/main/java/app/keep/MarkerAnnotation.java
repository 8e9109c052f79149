package app.keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@metadata.MetaMarker
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface MarkerAnnotation {
}
