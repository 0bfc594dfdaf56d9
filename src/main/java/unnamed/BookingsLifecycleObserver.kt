package unnamed

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.Job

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

    /**
     * The booking takeover found at a start goes into [eventChannel] (StepCollector kind 9 emits it as
     * takeovers); the explore screen reads it as takeover, one receiver per takeover.
     */
    val takeovers: FlowCollector<Any?> = FlowCollector { eventChannel.send(it) }
    val takeover: Flow<Any?> get() = eventChannel.receiveAsFlow()

    /** The features use case under the names the takeover's coroutine bodies read it by. */
    val flagProvider: TaggedHolder2 get() = featuresUseCase
    val dependencies: BookingsLifecycleObserver get() = this
    val featuresRepository: TaggedHolder2 get() = featuresUseCase

    val scope = CoroutineScope(
        Job() + Dispatchers.IO
    )

    private var startJob: Job? = null

    override fun onStart(owner: LifecycleOwner) {
        // The launched work lives as long as scope's job, not the lifecycle owner.
        // Instead, it lives until the next start or until the lifecycle owner is destroyed.
        startJob?.cancel()
        startJob = scope.launch(block = StepSuspendLambda(this, 11) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        startJob?.cancel()
        startJob = null
    }
}

/** The same observer under the name its coroutine bodies cast it to. */
typealias BookingTakeoverObserver = BookingsLifecycleObserver
