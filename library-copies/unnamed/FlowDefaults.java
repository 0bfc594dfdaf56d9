// Library copy of kotlinx.coroutines flow's DEFAULT_CONCURRENCY (the kotlinx.coroutines.flow.defaultConcurrency system property, 16 by default); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

/**
 * Holds defaultConcurrency, which the static block sets to 0.
 */
public abstract class FlowDefaults {

    public static final int defaultConcurrency;

    static {
        defaultConcurrency = 0;
        CacheFactory.getSystemPropertyLong(16, 1, 0x7FFFFFFF, "kotlinx.coroutines.flow.defaultConcurrency");
    }
}
