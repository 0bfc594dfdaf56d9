package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow error handler shared by several screens. [caseId] selects which screen's handling runs:
 * most cases map the caught throwable to an error state and emit it, case 3 logs a failed
 * request before rethrowing.
 */
class ErrorHandlingSuspendLambda : suspend (Any?, Any?) -> Unit {
    val caseId: Int
    val owner: Any?
    val flag: Boolean

    constructor(caseId: Int, owner: BaseViewModel, flag: Boolean) {
        this.caseId = caseId
        this.owner = owner
        this.flag = flag
    }

    /** The form the loaders build it in (FlagStepBlock): case, view model, the lambda's completion (always null there), flag. */
    constructor(caseId: Int, owner: BaseViewModel, completion: kotlin.coroutines.Continuation<*>?, flag: Boolean) :
        this(caseId, owner, flag)

    /**
     * This constructor always selects case 3, and owner holds an ErrorLevel instead of a view
     * model.
     */
    constructor(flag: Boolean, errorLevel: ErrorLevel) {
        this.caseId = 3
        this.flag = flag
        this.owner = errorLevel
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?) {
        // Each branch casts owner, p1 and p2 to the types its case expects, so a caseId paired
        // with the wrong owner fails with ClassCastException.
        when (caseId) {
            0 -> {
                val viewModel = owner as ArticlesViewModel
                val collector = p1 as FlowCollector<Any?>
                val th = p2 as Throwable
                viewModel.showError(th, flag)
                // The emitted state and the handler id depend on whether the network is enabled
                // when the error is caught.
                val state = if (viewModel.networkStateUseCase.isEnabled()) {
                    RetryErrorState(RetryClickHandler(viewModel, 1))
                } else {
                    OfflineState4(RetryClickHandler(viewModel, 2))
                }
                collector.emit(state)
            }
            1 -> {
                val collector = p1 as FlowCollector<Any?>
                val th = p2 as Throwable
                val errorState = BookingDepartureDetailsViewModel.handleLoadError(owner as BookingDepartureDetailsViewModel, th, false, flag)
                collector.emit(errorState)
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
            7 -> {
                val collector = p1 as FlowCollector<Any?>
                val th = p2 as Throwable
                val viewModel = owner as PdpViewModel
                val networkStateUseCase = viewModel.networkStateUseCase
                // The error is logged, then tracked, then the screen state is emitted; the offline
                // flag in the log is the negation of isEnabled().
                ErrorLogger.logError(
                    "\n                Causes error screen.\n                isConnectionOffline: ${!networkStateUseCase.isEnabled()}\n            ",
                    8,
                    "PdpViewModel",
                    th
                )
                val trackingUseCase = viewModel.trackingUseCase
                // Falls back to the class name when the message is null, so analytics always gets
                // a non-null message.
                val message = th.message ?: th::class.java.name
                val errorType = trackingUseCase.mapErrorType(th, networkStateUseCase.isEnabled())
                val statusCode = trackingUseCase.getHttpStatusCode(th)
                trackingUseCase.trackEvent(AnalyticsErrorScreenView(message, errorType, flag, statusCode))
                val state = if (networkStateUseCase.isEnabled()) {
                    ErrorState4(ErrorActionCallback(viewModel, 6))
                } else {
                    OfflineState3(ErrorActionCallback(viewModel, 7))
                }
                collector.emit(state)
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
}

/** The departure loader names these error handlers FlagStepBlock (case 1, the departure details). */
typealias FlagStepBlock = ErrorHandlingSuspendLambda
