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
            // Variant 1 (a refresh event) is built nowhere: it is in SuspendActionLambda6Pending.kt.
            // The count is collected straight from the repository's StateFlow: the first commit wraps it in a flow
            // step (WrappedFlow with FlowActionLambda kind 27) that no file holds and whose work is not shown.
            else -> owner.unreadConversationCountUseCase.repository.unreadConversationCount.collect { unreadMessagesCount ->
                val count = unreadMessagesCount
                owner.unreadMessageCount = count
            }
        }
    }
}
