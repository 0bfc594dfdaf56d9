package unnamed

class SessionReplayEventBuffer(
    coroutineScope: com.amplitude.android.sessionreplay.a,
    val logger: RenderLogger
) {

    /**
     * When the buffer is full, DROP_LATEST applies instead of making the sender wait.
     */
    val eventChannel: ChannelHolder = createChannel(1, 4, OverflowPolicy.DROP_LATEST)

    init {
        CoroutineLauncher.launch(coroutineScope, MainDispatcherHolder.dispatcher, null, EventBufferLambda(this, null, 0), 2)
    }

}
