package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that PushTokenLambda (kind 0) runs on WorkerContext: hands a new push token to the
 * tracking initializer. Kind 18 is the only kind the code builds.
 */
class TrackingLambda(
    private val initializer: TrackingInitializer,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<Any?>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        initializer.onNewToken(token)
    }
}
