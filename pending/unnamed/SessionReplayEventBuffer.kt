package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SessionReplayEventBuffer(
    coroutineScope: com.amplitude.android.sessionreplay.a,
    val logger: RenderLogger
) {

    /**
     * When the buffer is full, DROP_LATEST applies instead of making the sender wait.
     */
    val eventChannel: ChannelHolder = createChannel(1, 4, OverflowPolicy.DROP_LATEST)

    init {
        coroutineScope.launch(context = MainDispatcherHolder.dispatcher, block = EventBufferLambda(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

}
