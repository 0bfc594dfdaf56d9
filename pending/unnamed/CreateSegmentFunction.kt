package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.channels.ChannelSegment

object CreateSegmentFunction : FunctionReferenceImpl(
    2,
    ChannelSegments::class.java,
    "createSegment",
    "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
    1,
), Function2<Long, ChannelSegment, ChannelSegment> {
    /**
     * The new segment follows prev with the given id and shares prev's channel.
     */
    override fun invoke(id: Long, prev: ChannelSegment): ChannelSegment {
        val nullSegment = ChannelSegments.nullSegment
        return ChannelSegment(id, prev, prev.channel, 0)
    }
}
