package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The use-case blocks launched on a use case's scope; [kind] 17: the messaging service hands each
 * received push (every one that is not Braze's) to the push notifications flow use case, whose push data the
 * external events follow (ExternalEventsCollector: a conversation's entity refreshes the unread count).
 */
class UseCaseSuspendBlock(
    private val useCase: Any?,
    private val value: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            17 -> (useCase as TaggedHolder4).consentSource.consentState.value = value as PushNotificationData
            else -> error("UseCaseSuspendBlock kind $kind: not shown in the code")
        }
    }
}
