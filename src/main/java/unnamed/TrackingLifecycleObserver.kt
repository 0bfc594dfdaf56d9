/*
 * A lifecycle observer that, once attached, records whether the owner is resumed. On each create
 * and resume it launches sendLocationTracking on its own IO scope. sendLocationTracking fetches
 * the address only for a logged-in customer, logs a failure at debug level and then returns null.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class TrackingLifecycleObserver(
    private val context: Context,
    val trackingUseCase: TrackingUseCase,
    private val featuresUseCase: FeaturesUseCase,
    private val locationUseCase: LocationUseCase,
    dispatchersProvider: DispatchersProvider
) : LifecycleAwareComponent, DefaultLifecycleObserver {

    /**
     * With a SupervisorJob, a failing launch does not cancel the scope or later launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * This is true from onResume until onPause, and false before the first resume.
     */
    var isResumed = false
        private set

    override fun attach(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        isResumed = false
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        scope.launch {
            // The returned address is not used here.
            sendLocationTracking()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        isResumed = true
        scope.launch {
            sendLocationTracking()
        }
    }

    // Returns the current location, or null when it is not available or loading it failed
    suspend fun sendLocationTracking(): Address6? {
        val result = runCatching {
            if (locationUseCase.customerDataProvider.isLoggedIn()) {
                locationUseCase.fetchAddress()
            } else {
                null
            }
        }
        // A failure with no message is logged as an empty string.
        result.exceptionOrNull()?.let { e ->
            logDebug(e.message ?: "", "TrackingLifecycleObserver")
        }
        return result.getOrNull()
    }
}
