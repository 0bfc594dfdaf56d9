/*
 * Handles a Throwable by first reading the network state, then launching ScopedLaunchLambda in the
 * owner's viewModelScope with the error, retry flag, online state and tag.
 */
package unnamed

import androidx.lifecycle.viewModelScope

class ErrorHandlingLambda(
    private val owner: SearchViewModel,
    private val retryable: Boolean,
    private val tag: String?,
) : suspend (ValueCollector, Throwable) -> Unit {
    override suspend fun invoke(collector: ValueCollector, value: Throwable) {
        val online = owner.networkStateUseCase.isEnabled()
        launchScope(
            scope = owner.viewModelScope,
            block = ScopedLaunchLambda(owner, value, retryable, online, tag, null, 1),
        )
    }
}
