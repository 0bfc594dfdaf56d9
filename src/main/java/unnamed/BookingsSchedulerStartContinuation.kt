/*
 * Suspend callback that ignores its Boolean and refreshes the unread conversation count. Mode 0
 * asks the observer to refresh directly, while other modes build a refresh from the trigger use
 * case and launch it through CoroutineLauncher.
 */
package unnamed

public class BookingsSchedulerStartContinuation(
    private val scheduler: MessagingLifecycleObserver,
    private val mode: Int,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        when (this.mode) {
            0 -> {
                this.scheduler.refreshUnreadCount()
            }
            else -> {
                // Any mode other than 0 launches a new refresh in the trigger use case's own scope.
                val triggerUnreadConversationsCountUseCase2 = this.scheduler.triggerUnreadConversationsCountUseCase
                val unreadConversationsCountRefresh = UnreadConversationsCountRefresh(triggerUnreadConversationsCountUseCase2, null, 0)
                CoroutineLauncher.C(triggerUnreadConversationsCountUseCase2.scope, null, null, unreadConversationsCountRefresh, 3)
            }
        }
    }
}
