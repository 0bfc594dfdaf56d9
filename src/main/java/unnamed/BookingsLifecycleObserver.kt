package unnamed

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel

class BookingsLifecycleObserver(
    val context: Context,
    val bookingsUseCase: ServiceHolder,
    val featuresUseCase: TaggedHolder2,
    val contactCsUseCase: ContactCsUseCase,
    dispatchersProvider: DispatchersProvider
) : DefaultLifecycleObserver {

    /**
     * Each observer instance owns its own channel and scope.
     */
    val eventChannel = Channel<Any?>(0)

    val scope = ScopeFactory.create(
        JobFactory.newJob() + Dispatchers.IO
    )

    override fun onStart(owner: LifecycleOwner) {
        // The launched work lives as long as scope's job, not the lifecycle owner.
        scope.launch(block = StepSuspendLambda(this, 11) as suspend CoroutineScope.() -> Unit)
    }
}

/** The same observer under the name its coroutine bodies cast it to. */
typealias BookingTakeoverObserver = BookingsLifecycleObserver
