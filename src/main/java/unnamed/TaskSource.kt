package unnamed

/**
 * The running task behind a CancellableFuture; cancel stops it.
 */
interface TaskSource {
    fun cancel()
}
