// Library copy of the Salesforce in-app messaging SDK's combine lambda wrapping a filtered entry stream in Result.Success; nothing in the app names it, out of the build (the Salesforce in-app messaging SDK is not served; stubs/salesforce stands in for it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.salesforce.android.smi.common.api.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function4

class CombineWithFilterLambda(
    @JvmField val dataSource: ConversationStore,
    completion: Continuation<Any?>?,
) : SuspendLambda(4, completion), Function4<EventSink?, Long?, Long?, Continuation<Any?>,
        Any?> {

    @JvmField
    var state: EventSink? = null

    @JvmField
    var startTime: Long? = null

    @JvmField
    var endTime: Long? = null

    override operator fun invoke(
        p1: EventSink?,
        p2: Long?,
        p3: Long?,
        p4: Continuation<Any?>,
    ): Any? {
        // Each call builds a fresh instance holding its three arguments, so one call never
        // overwrites another's.
        return CombineWithFilterLambda((dataSource), p4).also {
            it.state = p1
            it.startTime = p2
            it.endTime = p3
        }.invokeSuspend(kotlin.Result.success(Unit))
    }

    public override fun invokeSuspend(o: kotlin.Result<Any?>): Any? {
        // Rethrows a failure passed in. With no suspension point, the result returns directly.
        o.getOrThrow()
        var result = state
        var i = startTime
        var i2 = endTime
        // Wraps the transformed stream in Success; null start or end times are passed through
        // unchanged.
        return Result.Success(
            transformStream(
                result,
                SuspendTaskLambda(
                    dataSource,
                    i,
                    i2,
                    null,
                    5
                )
            )
        )
    }
}
