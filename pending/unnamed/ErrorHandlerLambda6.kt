/*
 * Handles a failure from a flow of BookingDepartureDetailsPssModel values by passing the Throwable
 * to BookingDepartureDetailsViewModel.handleLoadError with both flags false, and emits nothing to
 * the collector. invoke creates a fresh instance that carries the error and runs its invokeSuspend
 * at once, so nothing suspends in between.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector

public class ErrorHandlerLambda6(
  public val viewModel: BookingDepartureDetailsViewModel,
  completion: Continuation<Any?>?,
  public val variant: Int
) : SuspendLambda(3, completion),
    Function3<FlowCollector<BookingDepartureDetailsPssModel>, Throwable, Continuation<Any?>?, Any?> {
  public var error: Throwable? = null

  override fun invoke(
    f: FlowCollector<BookingDepartureDetailsPssModel>,
    error: Throwable,
    p2: Continuation<Any?>?
  ): Any? {
    return when (this.variant) {
      0 -> {
        val lambda = ErrorHandlerLambda6(this.viewModel, p2, 0)
        // The error must be stored before invokeSuspend runs, because that method dereferences it
        // with !! and throws a NullPointerException if it is null.
        lambda.error = error
        lambda.invokeSuspend(Result.success(Unit))
      }
      else -> {
        val lambda = ErrorHandlerLambda6(this.viewModel, p2, 1)
        lambda.error = error
        lambda.invokeSuspend(Result.success(Unit))
      }
    }
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    when (this.variant) {
      0 -> {
        result.getOrThrow()
        BookingDepartureDetailsViewModel.handleLoadError(this.viewModel, this.error!!, false, false)
        return Unit
      }
      else -> {
        result.getOrThrow()
        BookingDepartureDetailsViewModel.handleLoadError(this.viewModel, this.error!!, false, false)
        return Unit
      }
    }
  }
}
