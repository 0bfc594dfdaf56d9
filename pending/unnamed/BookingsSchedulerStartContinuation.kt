package unnamed

public class BookingsSchedulerStartContinuation(
    private val scheduler: MessagingLifecycleObserver,
    private val mode: Int,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        // The Boolean argument is ignored in both modes.
        when (this.mode) {
            0 -> {
                this.scheduler.refreshUnreadCount()
            }
            else -> {
                // Any mode other than 0 passes a new refresh and the use case's coroutine scope to
                // g4i.C.
                val triggerUnreadConversationsCountUseCase2 = this.scheduler.triggerUnreadConversationsCountUseCase
                val unreadConversationsCountRefresh = UnreadConversationsCountRefresh(triggerUnreadConversationsCountUseCase2, null, 0)
                g4i.C(triggerUnreadConversationsCountUseCase2.coroutineScope, null, null, unreadConversationsCountRefresh, 3)
            }
        }
    }
}
