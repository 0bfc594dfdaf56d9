/*
 * Holds three lazily created values whose initializers come from LazyInitializers. Mode NONE skips
 * synchronisation, so if two threads read one of them first at the same time, its initializer may
 * run twice.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyDefaults {
    public static final Lazy firstLazy;
    public static final Lazy secondLazy;
    public static final Lazy thirdLazy;

    static {
        firstLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, LazyInitializers.FIRST);
        secondLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, LazyInitializers.SECOND);
        thirdLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, LazyInitializers.THIRD);
    }
}
