package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The context that PushTokenLambda hands a new push token to the tracking initializer on. */
object WorkerContext {
    // chosen: not shown in the code (the tracking initializer's own work runs on Dispatchers.IO)
    @JvmField val instance: CoroutineContext = Dispatchers.IO
}
