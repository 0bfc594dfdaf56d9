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

    /** The form ErrorHandlingSuspendLambdaPending.kt's case-3 factory builds it in (owner is no view model there). */
    constructor(caseId: Int, owner: Any?, flag: Boolean, completion: kotlin.coroutines.Continuation<*>?) {
        this.caseId = caseId
        this.owner = owner
        this.flag = flag
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?, p2: Any?) {
        // Each branch casts owner, p1 and p2 to the types its case expects, so a caseId paired
        // with the wrong owner fails with ClassCastException.
        when (caseId) {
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
            1 -> {
                val collector = p1 as FlowCollector<Any?>
                val th = p2 as Throwable
                val errorState = BookingDepartureDetailsViewModel.handleLoadError(owner as BookingDepartureDetailsViewModel, th, false, flag)
                collector.emit(errorState)
            }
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
            // Cases 2-6, 8 and the last (9) wait in ErrorHandlingSuspendLambdaPending.kt.
            else -> error("ErrorHandlingSuspendLambda caseId $caseId is in ErrorHandlingSuspendLambdaPending.kt")
        }
    }
}

/** The departure loader names these error handlers FlagStepBlock (case 1, the departure details). */
typealias FlagStepBlock = ErrorHandlingSuspendLambda
