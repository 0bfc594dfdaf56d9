package unnamed

import kotlinx.coroutines.CoroutineScope

public class ActorMessageQueue public constructor(
    val scope: CoroutineScope,
    onComplete: OnCompleteCallback,
    onUndeliveredElement: (Any?, Any?) -> Any?,
    val consumeMessage: MessageConsumer
) {
    val messages: ChannelHolder = createChannel(Int.MAX_VALUE, 6, null)
    val remainingMessages: MessageCounter = MessageCounter(4)

    /**
     * This runs after messages and remainingMessages are set, so the handler can rely on both.
     */
    init {
        // Registers a completion handler on the scope's job, if the scope has one.
        val job = scope.coroutineContext.get(JobKey.instance) as CoroutineJob?
        job?.invokeOnCompletion(OnCompleteNode(onComplete, this, onUndeliveredElement, 6))
    }
}
