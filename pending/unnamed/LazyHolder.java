/*
 * Holds two lazily created values whose initializers run on first access.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyHolder {

   public static final Lazy firstLazy;
   public static final Lazy secondLazy;

   static {
      // With mode NONE there is no locking, so concurrent first access from several threads may
      // run an initializer more than once.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      firstLazy = LazyKt.lazy(mode, LazyInitializers.FIRST);
      secondLazy = LazyKt.lazy(mode, LazyInitializers.SECOND);
   }
}
