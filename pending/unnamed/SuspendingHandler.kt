package unnamed

public interface SuspendingHandler {
    /**
     * This is a suspend function, so callers must invoke it from a coroutine.
     */
    public suspend fun handle(t: BookingsValue)
}
