/*
 * Awaits the first StepsInfo from the scope and marks it handled when any outcome callback is set
 * or shouldRun returns true. It then runs onPrepared, hands every collaborator to
 * CoroutineRunner.runSteps, and calls onFinally afterwards.
 */
package unnamed

class ConditionalActionLambda(
    private val onStart: ((Any?) -> Unit)?,
    private val onSuccess: ((Any?) -> Unit)?,
    private val onFailure: ((Any?) -> Unit)?,
    private val shouldRun: ActionCallback,
    private val onPrepared: ActionCallback,
    private val processor: StepProcessor,
    private val options: StepOptions,
    private val tracker: StepTracker,
    private val onFinally: ActionCallback,
) {

    suspend operator fun invoke(scope: EventScope) {
        val first: StepsInfo = EventAwaits.awaitFirst(scope)
        // shouldRun is only called when all three outcome callbacks are null, because the or-chain
        // stops at the first non-null one.
        if (
            this.onStart != null ||
            this.onSuccess != null ||
            this.onFailure != null ||
            this.shouldRun.invoke() as Boolean
        ) {
            first.markHandled()
        }
        this.onPrepared.invoke()
        CoroutineRunner.runSteps(
            scope,
            this.processor,
            this.shouldRun,
            this.options,
            this.tracker,
            this.onStart,
            this.onSuccess,
            this.onFailure,
        )
        // This is not in a finally block, so an exception from runSteps skips onFinally.
        this.onFinally.invoke()
    }
}
