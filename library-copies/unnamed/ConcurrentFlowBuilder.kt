// Library copy of kotlinx.coroutines' ChannelFlowBuilder (mode 0, channelFlow's block) merged with ChannelLimitedFlowMerge (mode 1, merge() of an iterable of flows, each collected in its own coroutine); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A single class serves two modes. The mode decides how source is cast, so the mode and the source
 * type must always agree.
 */
open class ConcurrentFlowBuilder : ConversationUpdater {

    constructor(
        block: suspend ProducerScope<Int>.() -> Unit,
        context: CoroutineContext,
        column: Int,
        activity: OverflowPolicy,
    ) : super(context, column, activity) {
        this.mode = 0
        this.source = block
    }


    constructor(
        steps: Iterable<SuspendExecutor>,
        context: CoroutineContext,
        column: Int,
        activity: OverflowPolicy,
    ) : super(context, column, activity) {
        this.mode = 1
        this.source = steps
    }


    // 0: source is a block run on the producer scope, 1: source is a set of steps launched concurrently.
    val mode: Int
    val source: Any


    /**
     * Copies keep the mode by casting source back and passing it to the matching constructor.
     */
    @Suppress("UNCHECKED_CAST")
    override fun copyWith(
        context: CoroutineContext,
        column: Int,
        activity: OverflowPolicy,
    ): ConversationUpdater =
        when (mode) {
            0 -> ConcurrentFlowBuilder(source as suspend ProducerScope<Int>.() -> Unit, context, column, activity)
            else -> ConcurrentFlowBuilder(source as Iterable<SuspendExecutor>, context, column, activity)
        }


    /**
     * In step mode, starts a producer coroutine on a newly created channel.
     */
    override fun produce(scope: CoroutineScope): ReceiveChannel<Int> =
        when (mode) {
            // Step mode builds its own channel and producer with SUSPEND overflow and a default
            // start. Block mode defers to super.produce.
            1 -> {
                val block = BookingSuspendLambda(this, null, 23)
                val overflow = OverflowPolicy.SUSPEND
                val start = CoroutineStartMode.DEFAULT
                val channel = createChannel(capacity, 4, overflow)
                val producerContext = scope.newCoroutineContext(context)
                val producer = ChannelProducer(producerContext, channel, true, true)
                start.invoke(block, producer, producer)
                producer
            }

            else ->
                super.produce(scope)
        }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collectFlow(
        scope: ProducerScope<Int>,
    ) {
        when (mode) {
            0 -> {
                val function = source as suspend ProducerScope<Int>.() -> Unit
                function.invoke(scope)
            }

            else -> {
                // Each step is launched as a separate child of the producer scope, so the steps
                // run concurrently and all emit through one shared collector.
                val collector = SuspendingCollector(scope)
                for (step
                in source as Iterable<SuspendExecutor>) {
                    scope.launch(
                        block = BookingSuspendLambda(
                            step,
                            collector,
                            null,
                            25,
                        )
                    )
                }
            }
        }
    }


    /**
     * Step mode adds no prefix.
     */
    override fun toString(): String =
        (when (mode) {
            0 -> "block[$source] -> "
            else -> ""
        }) +
                super.toString()




}
