/*
 * Runs one of two PersonalInfoViewModel coroutine bodies chosen by action: 0 sends Success, and
 * any other value clears the hometown loading flag, then sends Close.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine bodies of [PersonalInfoViewModel]; [action] selects which one runs
 */
class EffectLambda(
    private val viewModel: PersonalInfoViewModel,
    private val action: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            0 -> viewModel.eventChannel.send(PersonalInfoEvent.Success)
            else -> {
                // The flag is cleared before Close is sent, because send may suspend.
                viewModel.hometownState.value = viewModel.hometownState.value.copy(
                    isLoading = false
                )
                viewModel.eventChannel.send(PersonalInfoEvent.Close)
            }
        }
    }
}
