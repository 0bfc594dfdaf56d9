package unnamed

internal class ClearCacheLambda(
    private val store: ExclusiveRunner,
    private val cacheKey: CacheKey5,
    private val onDone: SnackbarController) {

    /**
     * The active request is cancelled before the exclusive run with an empty request id. onDone is
     * cancelled only after that run returns.
     */
    suspend fun invokeSuspend() {
        store.activeRequest.value?.cancel()
        store.executeExclusive(
            requestId = "",
            cacheKey = cacheKey
        )
        onDone.cancelJob()
    }
}
