package unnamed

/**
 * On error, collects the view model's flow again, wrapped with a start lambda, into a collector
 * that receives the caught error.
 */
class ErrorRecoverySuspendLambda(
    private val viewModel: BookingDepartureDetailsViewModel,
    private val errorInfo: Int,
) {
    /**
     * Each error starts a new collection; the caught error goes to the collector, not to the start
     * lambda.
     */
    suspend operator fun invoke(e: Throwable) {
        val source = viewModel.dispatchersProvider.default()
        val flow = LambdaFlow(source, RecoveryStartLambda(viewModel, errorInfo))
        flow.collect(ErrorRecoveryCollector(viewModel, e, errorInfo))
    }
}
