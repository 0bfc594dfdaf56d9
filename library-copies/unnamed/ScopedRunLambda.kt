// Library copy of Ktor (ktor-client-core) HttpRequestLifecycle SetupRequestContext handler (the request execution job tied to the client job), out of the build: the build uses the library itself.
package unnamed

import kotlinx.coroutines.Job

class ScopedRunLambda(
    private val registry: HookRegistry,
) {
    suspend operator fun invoke(request: BookingsValue, proceed: suspend () -> Unit) {
        val executionJob = NonCancellingDeferred(request.job)
        // This cast throws if the client's coroutine context has no Job.
        val parentJob = registry.client.coroutineContext[Job] as Job
        // Tie the execution job to the parent job and drop the link once the execution job is done
        val handle = parentJob.invokeOnCompletion(ActionLambda3(executionJob, 19))
        executionJob.invokeOnCompletion(ActionLambda3(handle, 20))
        try {
            request.job = executionJob
            proceed()
        } catch (e: Throwable) {
            // The failure is recorded on the execution job before rethrowing. The finally block
            // then completes that job on every exit path.
            executionJob.finishWith(ResultState(e, false))
            throw e
        } finally {
            executionJob.complete()
        }
    }
}
