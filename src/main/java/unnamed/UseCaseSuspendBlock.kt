package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The use-case blocks launched on a use case's scope; [kind] 17: the messaging service hands each
 * received push (every one that is not Braze's) to the push notifications flow use case, which
 * emits the push's entities to its collectors.
 */
class UseCaseSuspendBlock(
    private val useCase: Any?,
    private val value: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            17 -> (useCase as TaggedHolder4).pushedEntities.emit((value as PushNotificationData).entities)
            else -> error("UseCaseSuspendBlock kind $kind: not shown in the code")
        }
    }
}
