package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Reloads the experiment assignments each time the app comes to the foreground, off the main
 * thread, as RemoteConfigDeepLinksLifecycleObserver reloads the deep-link config. A failed load
 * comes back inside the Result and leaves the assignments already held as they were.
 */
class DispatchingLifecycleObserver(
    val experimentsRepository: AssignmentsUseCase,
    dispatchersProvider: DispatchersProvider,
) : LifecycleAwareComponent, DefaultLifecycleObserver {
    private val scope = CoroutineScope(SupervisorJob() + dispatchersProvider.io)

    override fun attach(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        scope.launch { experimentsRepository.loadAssignments() }
    }
}
