// Library copy of Compose Foundation's ContentInViewNode bring-into-view animation launch (the scroll mutation at default priority under the parent job, the animating flags and the requests finished on every exit); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class CancellableJobLambda(
    private val owner: ScrollAnimationController,
    private val job: ZeroAnimator,
    private val animation: ScrollDeltaConsumer,
    private val cancelDuration: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val deferred = owner.completion
        // Fails if the scope's context carries no Job.
        val parentJob = scope.coroutineContext.requireJob()
        try {
            owner.isAnimating = true
            owner.mutex.mutate(
                MutatePriority.Default,
                GraphQlHttpCoroutine(job, owner, animation, cancelDuration, parentJob, null),
            )
            // Completion is marked done only when the mutation returns normally.
            deferred.markDone()
        } catch (e: CancellationException) {
            owner.isAnimating = false
            deferred.finish(e)
            owner.isScheduled = false
            throw e
        } catch (e: Throwable) {
            owner.isAnimating = false
            deferred.finish(null)
            owner.isScheduled = false
            throw e
        }
        owner.isAnimating = false
        deferred.finish(null)
        owner.isScheduled = false
    }
}
