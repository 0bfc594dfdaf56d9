/*
 * Keeps a coroutine context with two arrays of equal length, one for values and one for
 * ContextElement entries, plus a count that starts at zero.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineSlots {
   public int count;
   public final CoroutineContext context;
   public final Object[] values;
   public final ContextElement[] composers;

   public CoroutineSlots(int size, CoroutineContext context) {
      this.context = context;
      this.values = new Object[size];
      this.composers = new ContextElement[size];
   }
}
