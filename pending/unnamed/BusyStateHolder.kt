/*
 * Tracks a busy flag. runAction hands repository.b a block that sets the loading state to true and
 * then resets it to false, and isBusy is true while either the current or the target state is
 * true.
 */
package unnamed

class BusyStateHolder(
    private val repository: cdc
) {
    private val loadingState: MutableLoadingState = MutableLoadingState(false)

    private var pendingOperation: oi3? = null

    fun reset() {
        loadingState.update(false)
    }

    fun isBusy(): Boolean = loadingState.currentState.value || loadingState.targetState.value

    suspend fun runAction(
        mutatePriority: ContinuationOwner
    ) {
        val finishAction: suspend () -> Unit = { reset() }
        repository.b(mutatePriority) {
            loadingState.update(true)
            finishAction()
        }
    }
}
