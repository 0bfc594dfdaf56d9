/*
 * Annotation retained at run time, so reflection can read its allowUnsafeNonAsciiValues flag,
 * which is false unless set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public abstract @interface UnsafeNonAsciiAllowed {

  boolean allowUnsafeNonAsciiValues() default false;
}
