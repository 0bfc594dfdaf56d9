package unnamed

// SuspendActionLambda6's variant 1 (a refresh event): nothing builds that variant.
suspend fun SuspendActionLambda6.sendRefreshEvent() {
    when (variant) {
            1 -> owner.eventChannel.send(ConversationEvent.REFRESH)
    }
}
