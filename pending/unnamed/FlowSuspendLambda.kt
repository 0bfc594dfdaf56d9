/*
 * Holds two coroutine bodies for ScreenViewModel in one class, and variant picks which one runs.
 * Variant 0 sets owner.state to InitialScreenState and ends. Variant 1 collects the repository's
 * update flow with a ScreenFlowCollector and never returns normally. invoke builds a fresh copy
 * through create and runs it at once, and label records whether the body is starting or resuming.
 */
package unnamed

import kotlin.KotlinNothingValueException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
class FlowSuspendLambda(
  val owner: ScreenViewModel,
  completion: Continuation<Any?>?,
  val variant: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * 0 before the first step and 1 after it has run or suspended; any other value throws
   * IllegalStateException.
   */
  var label = 0

  /**
   * value is ignored: each new instance keeps this variant and this owner, and starts at label 0.
   */
  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    val outer = completion as Continuation<Any?>
    return when (variant) {
      0 -> FlowSuspendLambda(owner, outer, 0) as Continuation<Unit>
      else -> FlowSuspendLambda(owner, outer, 1) as Continuation<Unit>
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (variant) {
      0 -> (create(p1, p2 as Continuation<*>) as FlowSuspendLambda).invokeSuspend(Unit)
      else -> (create(p1, p2 as Continuation<*>) as FlowSuspendLambda).invokeSuspend(Unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    when (variant) {
      0 -> {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            result.throwOnFailure()
            val state = owner.state
            label = 1
            state.value = InitialScreenState
            if (Unit === suspended) {
              return suspended
            }
          }
          1 -> result.throwOnFailure()
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
      }
      else -> {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
          0 -> {
            result.throwOnFailure()
            val viewModel = owner
            val updates = viewModel.repository.observeUpdates()
            val collector = ScreenFlowCollector(viewModel, 1)
            label = 1
            // Suspends while collecting; on resume, the label-1 branch rethrows any failure and
            // then reaches the throw below.
            if (updates.flow.collectWith(collector, this) === suspended) {
              return suspended
            }
          }
          1 -> result.throwOnFailure()
          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The collected flow never completes normally.
        throw KotlinNothingValueException()
      }
    }
  }
}
