package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Cases 1 (BookingDepartureDetailsViewModel, on the start's chain) and 0 (ArticlesViewModel's article load) are back
// in ErrorHandlingSuspendLambda.invoke.
// ErrorHandlingSuspendLambda's cases moved out unchanged, so that the class (case 7, PdpViewModel's load errors) can
// come in with the product page: 0, 1, 4, 5 and 6 are the load errors of ArticlesViewModel, BookingDepartureDetailsViewModel
// (DispatchSuspendLambda2's FlagStepBlock), MmbConfirmChangeViewModel, MmbHubViewModel and WishlistViewModel, which
// still have errors of their own (bring each back into invoke when its view model comes in); 2 calls BookingDetailsViewModel.handleLoadError, which that class does not
// hold (its caller SearchPrefetchLambda reads ComposeBookingDetailsViewModel's members under that name); 3 and its
// constructor are an HTTP client logging hook (ErrorLevel, OutgoingRequest, LogTags, LogBuilder exist nowhere) that
// nothing constructs; 8 (RecentlyViewedViewModel, nothing constructs it) and the last case, 9 (WishlistDetailsViewModel,
// MultiStateSuspendLambda2Pending's caller) need ErrorScreenState, OfflineScreenState, ErrorScreenCallback and
// ErrorCallback, which no file holds. invokeOther holds them as invoke ran them (the last branch as case 9).

/**
 * This constructor always selects case 3, and owner holds an ErrorLevel instead of a view
 * model.
 */
fun ErrorHandlingSuspendLambda(flag: Boolean, errorLevel: ErrorLevel): ErrorHandlingSuspendLambda =
    ErrorHandlingSuspendLambda(3, errorLevel, flag, null)

@Suppress("UNCHECKED_CAST")
suspend fun ErrorHandlingSuspendLambda.invokeOther(p1: Any?, p2: Any?) {
        when (caseId) {
            4 -> {
                val collector = p1 as FlowCollector<Any?>
                val th = p2 as Throwable
                val state = (owner as MmbConfirmChangeViewModel).showErrorScreen(th, flag)
                collector.emit(state)
            }
            5 -> {
                val collector = p1 as FlowCollector<Any?>
                val th = p2 as Throwable
                val state = (owner as MmbHubViewModel).handleError(th, flag)
                collector.emit(state)
            }
            6 -> {
                val collector = p1 as FlowCollector<Any?>
                val th = p2 as Throwable
                val state = (owner as WishlistViewModel).buildErrorState(th, flag)
                collector.emit(state)
            }
            2 -> {
                val collector = p1 as FlowCollector<Any?>
                val th = p2 as Throwable
                val viewModel = owner as BookingDetailsViewModel
                val state = viewModel.handleLoadError(th, flag)
                collector.emit(state)
            }
            3 -> {
                val errorLevel = owner as ErrorLevel
                val holder = p1 as ContextHolder
                val request = p2 as OutgoingRequest
                // When flag is true, case 3 returns at once: nothing is logged and process() is
                // not called here.
                if (flag) {
                    return
                }
                // It also returns early for level NONE or when the request carries the
                // disable-logging attribute, again without calling process().
                if (errorLevel == ErrorLevel.NONE || request.attributes.contains(LogTags.disableLoggingKey)) {
                    return
                }
                // Only a failing pipeline is logged; a successful run never touches the log
                // builder.
                try {
                    holder.pipeline.process()
                } catch (th: Throwable) {
                    val description = StringBuilder()
                    // The cast assumes the call logger attribute was put on the request
                    // beforehand.
                    val logBuilder = request.attributes.get(LogTags.callLoggerKey) as LogBuilder
                    LogTags.appendLog(errorLevel, description, request.url, th)
                    val messageDescription = description.toString()
                    logBuilder.log(messageDescription)
                    // The log builder is flushed before the rethrow so the entry is written out
                    // while the exception propagates.
                    logBuilder.flush()
                    // The original throwable is rethrown, so logging never hides the failure from
                    // callers.
                    throw th
                }
            }
            8 -> {
                val collector = p1 as FlowCollector<Any?>
                val th = p2 as Throwable
                val viewModel = owner as RecentlyViewedViewModel
                val networkStateUseCase = viewModel.networkStateUseCase
                ErrorLogger.logError(
                    "\n                Causes error screen.\n                isConnectionOffline: ${!networkStateUseCase.isEnabled()}\n            ",
                    8,
                    "RecentlyViewedViewModel",
                    th
                )
                val trackingUseCase = viewModel.trackingUseCase
                val message = th.message ?: th::class.java.name
                val errorType = trackingUseCase.mapErrorType(
                    th,
                    networkStateUseCase.isEnabled()
                )
                val statusCode = trackingUseCase.getHttpStatusCode(th)
                trackingUseCase.trackEvent(AnalyticsErrorScreenView(message, errorType, flag, statusCode))
                // currentState() is read again here, separately from the reads for the log and the
                // tracking call.
                val state = if (networkStateUseCase.isEnabled()) {
                    ErrorScreenState(ErrorScreenCallback(viewModel, 2))
                } else {
                    OfflineScreenState(ErrorScreenCallback(viewModel, 3))
                }
                collector.emit(state)
            }
            else -> {
                val collector = p1 as FlowCollector<Any?>
                val th = p2 as Throwable
                val viewModel = owner as WishlistDetailsViewModel
                viewModel.showErrorState(th, flag)
                val state = if (viewModel.networkStateUseCase.isEnabled()) {
                    ErrorScreenState(ErrorCallback(viewModel, 3))
                } else {
                    OfflineScreenState(ErrorCallback(viewModel, 4))
                }
                collector.emit(state)
            }
        }
}
