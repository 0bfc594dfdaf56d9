/*
 * Holds a scope on Dispatchers.IO under a SupervisorJob, so one failing child coroutine doesn't
 * cancel the others. It also holds a loading flag that starts as false.
 */
package unnamed

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * CoroutineStateHolder exposes a coroutine scope and loading state flow.
 */
class CoroutineStateHolder @Inject constructor(dispatchersProvider: DispatchersProvider) {
    val coroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val loadingState = MutableStateFlow(false)
}
