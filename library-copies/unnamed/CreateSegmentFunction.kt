// Library copy of kotlinx.coroutines' BufferedChannel createSegment function reference (ChannelSegment factory); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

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
