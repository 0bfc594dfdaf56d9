package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine bodies launched for [ConversationsViewModel], selected by [variant]. */
class SuspendActionLambda6(val owner: ConversationsViewModel, val variant: Int) : suspend (CoroutineScope) -> Unit {
    /** The form ConversationsViewModel builds it in: the owner, no continuation, the variant. */
    constructor(owner: ConversationsViewModel, continuation: Any?, variant: Int) : this(owner, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> owner.networkStateUseCase.observe().collect { networkState ->
                val state = networkState
                owner.onNetworkStateChanged(state)
            }
            1 -> owner.eventChannel.send(ConversationEvent.REFRESH)
            else -> WrappedFlow(
                owner.unreadConversationCountUseCase.repository.unreadConversationCount,
                FlowActionLambda(3, null, 27),
            ).collect { unreadMessagesCount ->
                val count = unreadMessagesCount
                owner.unreadMessageCount = count
            }
        }
    }
}
