/*
 * Single-method interface whose run takes a Continuation and returns an Object, which is how a
 * Kotlin suspend function looks from Java.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendAction3 {
   Object run(Continuation continuation);
}
