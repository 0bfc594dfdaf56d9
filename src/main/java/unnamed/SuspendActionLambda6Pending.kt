package unnamed

// SuspendActionLambda6's variant 1, moved out unchanged: nothing builds that variant, and ConversationEvent (with its
// REFRESH value) is declared in no file. It waits here until a caller and the event type turn up.
suspend fun SuspendActionLambda6.sendRefreshEvent() {
    when (variant) {
            1 -> owner.eventChannel.send(ConversationEvent.REFRESH)
    }
}
