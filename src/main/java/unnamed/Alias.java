/*
 * Runtime-retained annotation carrying a required name and optional alternate names, which default
 * to an empty array.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Alias {
    String[] alternate() default {};

    String value();
}
