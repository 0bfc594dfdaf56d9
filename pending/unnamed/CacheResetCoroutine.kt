package unnamed

class CacheResetCoroutine(
    private val repository: TransitionRunner,
    private val request: SearchIcon,
    private val onDone: SnackbarController,
) {
    suspend operator fun invoke() {
        // Cancel any pending run before launching, so the new launch is not overlapped by the old
        // one.
        repository.pending.value?.cancel()
        TransitionRunner.launch(repository, "", request, 4)
        onDone.onComplete()
    }
}
