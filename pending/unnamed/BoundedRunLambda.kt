/*
 * Runs one animation of the owner's state toward a source's target as a two-step resumable state
 * machine. Step 0 prepares the owner's state and a snapshot and hands them to
 * AnimationRunner.animate. Step 1 runs only when that call suspended, and it reloads the snapshot
 * from fields. Both steps end by returning the snapshot with an end reason. The owner's cleanup
 * runs before that return and before a cancellation is rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

internal class BoundedRunLambda(
    @JvmField val owner: Action,
    @JvmField val input: Any?,
    @JvmField val source: ExpiringSource,
    @JvmField val timeoutMillis: Long,
    @JvmField val block: Function1<*, *>?,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    private var boundReached: Ref.BooleanRef? = null
    private var lastResult: AnimatedValue? = null
    private var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val trackable = this.source
        val key = this.owner
        val runBlock = key.state
        val suspended = COROUTINE_SUSPENDED
        val reached: Ref.BooleanRef
        val state: AnimatedValue

        // label 0 starts the run, label 1 resumes after it
        when (label) {
            0 -> {
                result.throwOnFailure()

                try {
                    // The owner's converter turns the input into a vector, which is stored on the
                    // owner's state before the target value and the running flag are set.
                    runBlock.vector = key.converter.toVector.invoke(this.input) as ValueVector
                    val target = trackable.getTargetValue()
                    (key.targetValue as ValueState).setValue(target)
                    (key.isRunning as ValueState).setValue(true)

                    val value = (runBlock.valueState as ValueState).getValue()
                    state = AnimatedValue(
                        runBlock.converter,
                        value,
                        Vectors.copyOf(runBlock.vector),
                        runBlock.timeNanos,
                        Long.MIN_VALUE,
                        runBlock.isRunning,
                    )
                    // Starts false and is handed to the AnimationBlock; its value after animate
                    // decides between BoundReached and Finished.
                    reached = Ref.BooleanRef()

                    val il = AnimationBlock(1, key, state, this.block, reached)

                    // Saved before label becomes 1 and animate is called, because a resumed run
                    // has only these fields to rebuild reached and state from.
                    lastResult = state
                    boundReached = reached

                    label = 1
                    // A suspended call returns at once, and this method is entered again later
                    // with label 1; otherwise the run is already done and falls through to the
                    // end.
                    if (AnimationRunner.animate(state, trackable, this.timeoutMillis, il, this) === suspended) {
                        return suspended
                    }
                } catch (cause: CancellationException) {
                    Action.cleanup(key)
                    throw cause
                }
            }

            1 -> {
                reached = boundReached!!
                state = lastResult!!
                try {
                    result.throwOnFailure()
                } catch (cause: CancellationException) {
                    Action.cleanup(key)
                    throw cause
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        try {
            val endReason = if (reached.element) EndReason.BoundReached else EndReason.Finished
            Action.cleanup(key)
            return AnimationResult(state, endReason)
        } catch (cause: CancellationException) {
            Action.cleanup(key)
            throw cause
        }
    }

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return BoundedRunLambda(this.owner, this.input, this.source, this.timeoutMillis, this.block, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?): Any? {
        // Each call builds a fresh copy with label 0 and p1 as its completion, then starts it with
        // a unit result.
        return (this.create(p1 as Continuation<*>) as BoundedRunLambda).invokeSuspend(Result.success(Unit))
    }
}
