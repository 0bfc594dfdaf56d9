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
