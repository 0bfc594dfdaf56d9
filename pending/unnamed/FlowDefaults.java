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
