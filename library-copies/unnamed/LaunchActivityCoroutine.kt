// Library copy of the InMobile device-security SDK's gateway step (an activity and callback handed to the registration client; its BiometricAuthGateway is the SDK's entry point to the InMobile services); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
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
