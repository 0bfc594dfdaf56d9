/*
 * A two-argument suspend lambda on an SdkSessionHolder whose body is chosen by kind. Each invoke
 * builds a fresh instance through create, keeping holder and kind, and runs its body once with a
 * successful Unit result. Kind 0 wraps the travel preference and user states in converters and
 * returns a FlowValueProvider built from a getter and a combined flow over those converters. Every
 * other kind returns whatever handleUpdate returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Kind 0 combines the travel preference and user states into one state flow;
 * any other kind delegates to [SdkSessionHolder.handleUpdate].
 */
class CombinedFlowsLambda(
    val holder: SdkSessionHolder,
    completion: Continuation<*>?,
    val kind: Int,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Every nonzero kind becomes 1 in the copy, which runs the same branch. The value argument is
     * not stored, so the enabled flag and the session event passed to invoke never reach the body.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> CombinedFlowsLambda(holder, completion, 0)
            else -> CombinedFlowsLambda(holder, completion, 1)
        } as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val enabled = p1 as Boolean
                (create(enabled, p2 as Continuation<*>) as CombinedFlowsLambda).invokeSuspend(Result.success(Unit))
            }
            else -> (create(p1 as SessionEvent, p2 as Continuation<*>) as CombinedFlowsLambda).invokeSuspend(Result.success(Unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val holder = this.holder
        return when (kind) {
            0 -> {
                // A failed result is rethrown here, before any flow is built.
                result.throwOnFailure()
                val states = arrayOf<StateFlowAdapter>(
                    StateFlowConverter(holder.travelPrefsProvider.state),
                    StateFlowConverter(holder.userProvider.state),
                )
                val getValue = CombinedValueGetter(states, 0)
                val flows: Array<FlowAdapter> = arrayOf(*states)
                val flow = CombinedFlow(flows, 1)
                FlowValueProvider(getValue, flow)
            }
            else -> {
                result.throwOnFailure()
                SdkSessionHolder.handleUpdate(holder)
            }
        }
    }
}
