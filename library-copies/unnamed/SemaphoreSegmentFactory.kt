// Library copy of kotlinx.coroutines' sync Semaphore createSegment function reference (SemaphoreSegment factory); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class SemaphoreSegmentFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    (Long, SemaphoreSegment?) -> SemaphoreSegment {

    /**
     * Builds a segment from p1 and p2, always with zero as the third argument.
     */
    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(p1, p2, 0)

    companion object {
        // Arity 2 matches the two parameters of invoke.
        @JvmField
        val INSTANCE: SemaphoreSegmentFactory =
            SemaphoreSegmentFactory(2, SemaphoreKt::class.java, "createSegment",
                "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }
}
