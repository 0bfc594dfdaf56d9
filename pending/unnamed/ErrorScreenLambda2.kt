/*
 * Turns a load error into a state emitted on a ValueCollector for one of two view models. The
 * BookingDepartureDetailsViewModel constructor sets index 0, and the ConversationsViewModel
 * constructor, whose first two parameters come in swapped order, sets 1. Index 0 hands the
 * throwable and both flags to handleLoadError and emits its result. Index 1 either marks the
 * current conversations with a loading-more error, or logs the error, tracks an analytics
 * error-screen event and emits an ErrorStateUpdate.
 */
package unnamed

class ErrorScreenLambda2 : suspend (ValueCollector, Throwable?) -> Unit {
    val index: Int
    val viewModel: BaseViewModel
    val showReloadToast: Boolean
    val showLoadingMoreErrorIfPossible: Boolean

    constructor(
        viewModel: BookingDepartureDetailsViewModel,
        showReloadToast: Boolean,
        showLoadingMoreErrorIfPossible: Boolean
    ) {
        index = 0
        this.viewModel = viewModel
        this.showReloadToast = showReloadToast
        this.showLoadingMoreErrorIfPossible = showLoadingMoreErrorIfPossible
    }

    constructor(
        showReloadToast: Boolean,
        viewModel: ConversationsViewModel,
        showLoadingMoreErrorIfPossible: Boolean
    ) {
        index = 1
        this.showReloadToast = showReloadToast
        this.viewModel = viewModel
        this.showLoadingMoreErrorIfPossible = showLoadingMoreErrorIfPossible
    }

    override suspend fun invoke(flow: ValueCollector, throwable: Throwable?) {
        when (index) {
            0 -> {
                // In this mode throwable!! throws NullPointerException when no throwable is
                // passed.
                flow.emit(
                    BookingDepartureDetailsViewModel.handleLoadError(viewModel as BookingDepartureDetailsViewModel,
                        throwable!!,
                        showReloadToast,
                        showLoadingMoreErrorIfPossible
                    )
                )
            }

            else -> {
                val viewModel = this.viewModel as ConversationsViewModel
                // With showReloadToast set, only the progress state of the current conversations
                // changes, to LOADING_MORE_ERROR. If there are no current conversations, the value
                // already in uiState is emitted again.
                if (showReloadToast) {
                    val current = viewModel.currentConversations()
                    flow.emit(
                        if (current != null) {
                            ConversationsContentState(
                                current.copy(progressState = LoadState2.LOADING_MORE_ERROR)
                            )
                        } else {
                            viewModel.uiState.value
                        }
                    )
                } else {
                    logError(
                        "\n                " + "Causes error screen.\n                isConnectionOffline: ${!viewModel.networkStateUseCase.isEnabled()}\n            ",
                        tag = "MessageListViewModel",
                        throwable = throwable
                    )

                    viewModel.trackingUseCase.run {
                        // The event message falls back to the throwable's class name, and both are
                        // null when throwable is null. The error type is mapped using the current
                        // network state.
                        trackEvent(
                            AnalyticsErrorScreenView(
                                throwable?.message ?: throwable?.javaClass?.name,
                                mapErrorType(throwable, viewModel.networkStateUseCase.isEnabled()),
                                showLoadingMoreErrorIfPossible,
                                getHttpStatusCode(throwable)
                            )
                        )
                    }
                    val mapper = viewModel.networkStateUseCase

                    flow.emit(
                        ErrorStateUpdate(
                            mapper.isEnabled(),
                            BaseApplicationComponent1(viewModel, 1)
                        )
                    )
                }
            }
        }
    }
}
