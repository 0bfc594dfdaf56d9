// Library copy of androidx.paging CancelIsolatedRunnerException; only the other SingleRunner copies name it, out of the build: the build uses the library itself.
package unnamed

import java.util.concurrent.CancellationException

/**
 * As a CancellationException, coroutines treat it as cancellation rather than failure, and it
 * carries the runner.
 */
internal class CancelledIsolatedRunnerException(val runner: MultiRoleHandler2) :
    CancellationException("Cancelled isolated runner")
