/*
 * Runs one of two suspend tasks on this view model, chosen by caseId.
 */
package unnamed

suspend fun CancellationSummaryViewModel.deferredTaskLambda(caseId: Int) {
    when (caseId) {
      0 -> networkStateUseCase.observe().collect(FilterStateCollector(this, 0))
      else -> eventFlow.emit(SummaryEvent)
    }
}
