/*
 * Implements two small suspend blocks in one class, selected by type. Type 0 stores the value as a
 * PackedSize in a ValueSource's snapshot state. Type 1 dispatches the value to a drag controller's
 * active source. create builds a fresh copy for each call. invoke runs that copy's invokeSuspend
 * at once, which never suspends and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ValueUpdateLambda2 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Set to 1 by the two-argument constructor and to 0 by the one taking a ValueSource.
     */
    @JvmField
    val type: Int

    @JvmField
    val value: Long

    /**
     * For type 0 this is the captured ValueSource. For type 1 create fills it with the
     * invocation's first argument.
     */
    @JvmField
    var receiver: Any? = null

    constructor(value: Long, continuation: Continuation<Any?>?) : super(2, continuation) {
        type = 1
        this.value = value
    }

    constructor(valueSource: ValueSource, value: Long, continuation: Continuation<Any?>?) : super(2, continuation) {
        type = 0
        receiver = valueSource
        this.value = value
    }

    override fun create(param: Any?, arg: Continuation<*>): Continuation<Unit> {
        when (type) {
            0 -> {
                // Type 0 ignores param and keeps the captured ValueSource as its receiver.
                val result = ValueUpdateLambda2(receiver as ValueSource, value, arg as Continuation<Any?>)
                return result
            }
            else -> {
                val lambda2 = ValueUpdateLambda2(value, arg as Continuation<Any?>)
                lambda2.receiver = param
                return lambda2
            }
        }
    }
    
    override fun invoke(maybeCall: Any?, arg: Any?): Any? = when (type) {
        // The first argument must be a LaunchScope for type 0 or a DragHandlerScope for type 1, or
        // the cast throws.
        0 -> (create(maybeCall as LaunchScope, arg as Continuation<*>) as ValueUpdateLambda2).invokeSuspend(Result.success(Unit))
        else -> (create(maybeCall as DragHandlerScope, arg as Continuation<*>) as ValueUpdateLambda2).invokeSuspend(Result.success(Unit))
    }
    
    /**
     * The incoming result is ignored, and both branches finish without suspending.
     */
    public override fun invokeSuspend(obtainResult: Result<Any?>): Any? = when (type) {
        0 -> {
            val valueSource = receiver as ValueSource
            val state = valueSource.state
            val packedSize = PackedSize(value)
            (state as SnapshotValueState).setValue(packedSize)
            Unit
        }
        else -> {
            val controller = (receiver as DragHandlerScope).controller
            controller.dispatch(controller.activeSource, value, 1)
            Unit
        }
    }
}
