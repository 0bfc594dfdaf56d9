/*
 * Runs one of three debug lookups, chosen by the action index: 0 sends the Firebase installation
 * ID, 1 sends the Firebase token, and any other value sends the push registry token. Each result
 * goes out as an event on the view model's events channel. A failed lookup or send is logged under
 * a fixed tag and does not propagate.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Responsible for debug actions.
 */
internal class DebugActionLambda(
    private val viewModel: DebugSettingsViewModel,
    private val action: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            0 -> try {
                viewModel.events.send(
                    DebugEvent.FirebaseInstallationId(
                        viewModel.thirdPartyDebugUseCase.getFirebaseInstallationId()
                    )
                )
            } catch (e: Exception) {
                // Cancellation is rethrown so the broad catch does not swallow the coroutine being
                // cancelled.
                if (e is CancellationException) throw e
                logThrowableError("DebugViewModel", e)
            }
            1 -> try {
                viewModel.events.send(
                    DebugEvent.FirebaseToken(
                        viewModel.thirdPartyDebugUseCase.getFirebaseToken().token
                    )
                )
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                logThrowableError("DebugViewModel", e)
            }
            else -> try {
                viewModel.events.send(
                    DebugEvent.PushTokenEvent(
                        viewModel.pushNotificationsRegistryUseCase.fetchToken()
                    )
                )
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                logThrowableError("DebugViewModel", e)
            }
        }
    }
}
