// Library copy of androidx.paging SingleRunner.runInIsolation's guarded block; only the runInIsolation copy names it, out of the build: the build uses the library itself.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class JobGuardedBlock(
  private val owner: MultiRoleHandler2,
  private val attempt: Int,
  private val block: suspend () -> Unit,
) {

  /**
   * Runs the block only when the delegate accepts the scope's job, and releases the job
   * afterwards, also when the block fails.
   */
  suspend operator fun invoke(scope: CoroutineScope) {
    val delegate = owner.delegate
    // coroutineScope always installs a Job, so null here is an internal error.
    val job =
      checkNotNull(scope.coroutineContext[Job]) { "Internal error. coroutineScope should've created a job." }
    // A refused job returns without running the block or releasing.
    if (!delegate.tryAcquire(attempt, job)) return
    try {
      block()
    } catch (throwable: Throwable) {
      delegate.run(job)
      throw throwable
    }
    // Cancellation is a Throwable too, so it is released in the catch.
    delegate.run(job)
  }
}
