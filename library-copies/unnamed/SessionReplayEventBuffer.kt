// Library copy of Amplitude Session Replay's event buffer (a DROP_LATEST channel drained by a coroutine on the main dispatcher), under its shrunk names; nothing in the app names it, out of the build (the Session Replay SDK is not on the build's class path).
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
