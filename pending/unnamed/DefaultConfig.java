/*
 * Publishes SharedDispatcher.SHARED as DEFAULT, reading DispatcherRegistry.PRIMARY first, which
 * initializes that class.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final SharedDispatcher DEFAULT;

    static {
        CoroutineDispatcher2 coroutineDispatcher2 = DispatcherRegistry.PRIMARY;
        DEFAULT = SharedDispatcher.SHARED;
    }
}
