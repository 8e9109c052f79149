/*
 * Source-only method annotation that carries a required string and optional named int entries,
 * each holding a value and a mask that defaults to zero.
 */
package app.annotations;

import androidx.annotation.NonNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface MethodMapping {
    @NonNull
    String value();

    @NonNull
    IntEntry[] intMapping() default {};

    @Retention(RetentionPolicy.SOURCE)
    @Target({})
    @interface IntEntry {
        @NonNull
        String name();

        int value();

        int mask() default 0;
    }
}
