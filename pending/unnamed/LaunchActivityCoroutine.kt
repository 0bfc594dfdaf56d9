package unnamed

import androidx.fragment.app.s
import kotlinx.coroutines.CoroutineScope

class LaunchActivityCoroutine(
    private val gateway: BiometricAuthGateway,
    private val activity: s,
    private val callback: Callback2,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Every call reuses the activity and callback given at construction.
        gateway.registrationClient.invokeInternal(27602, activity, null, callback)
    }
}
