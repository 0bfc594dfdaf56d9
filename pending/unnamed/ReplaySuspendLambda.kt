/*
 * Runs, as a two-argument suspend lambda, a collection of the channel's conversation state flow
 * with a collector that shares three new counters and the channel. invoke builds a fresh instance
 * through create and starts it, so each call gets its own label and counters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class ReplaySuspendLambda(
    @JvmField val channelIml: ChannelIml,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ReplaySuspendLambda(channelIml, completion) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ReplaySuspendLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            // Only label 1 is a valid resume point; any other nonzero label means this instance
            // was resumed without being started.
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val firstCount = Ref.IntRef()
            val secondCount = Ref.IntRef()
            val thirdCount = Ref.IntRef()
            val channelIml = this.channelIml
            val stateFlow = channelIml.conversation.stateFlow
            val collector = ConversationStateCollector(firstCount, secondCount, thirdCount, channelIml)
            // label is set before the call so a later resume lands in the label 1 branch, which
            // only rethrows a failure and finishes.
            this.label = 1
            if (ConversationStateFlow.collectStates(stateFlow, collector, this) === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        return Unit
    }
}
