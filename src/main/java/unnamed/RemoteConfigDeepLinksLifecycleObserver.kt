package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Loads the remote deep-link configuration each time the app comes to the foreground, off the main
 * thread. A failed load is only logged (DispatchingSuspendLambda7, kind 15).
 */
class RemoteConfigDeepLinksLifecycleObserver(
    val fetcher: RemoteConfigDeepLinksUseCase,
    dispatchersProvider: DispatchersProvider,
) : LifecycleAwareComponent, DefaultLifecycleObserver {
    private val scope = CoroutineScope(SupervisorJob() + dispatchersProvider.io)

    override fun attach(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        scope.launch { DispatchingSuspendLambda7(this@RemoteConfigDeepLinksLifecycleObserver, 15).invoke(null) }
    }
}
