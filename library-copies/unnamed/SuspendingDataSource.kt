// Library copy of DataStore 1.1.1 androidx.datastore.core.InterProcessCoordinator (changes is its updateNotifications flow; SerializedCounter is its SingleProcessCoordinator); nothing else in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Suspending access to a shared data source.
 */
public interface SuspendingDataSource {

    /**
     * Returns Any?, so callers must cast the value to the type they expect.
     */
    public suspend fun nextValue(): Any?

    /**
     * Runs [block] with a single argument supplied by the source.
     */
    public suspend fun tryRun(block: suspend (Any?) -> Any?): Any?

    public val changes: ChangeStream

    public suspend fun await(): Any?

    /**
     * Runs [block] against the source.
     */
    public suspend fun run(block: suspend () -> Any?): Any?
}
