package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention keeps value and encoded readable through reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedValue {
    String value();

    /** Whether the value is already encoded. */
    boolean encoded() default false;
}
