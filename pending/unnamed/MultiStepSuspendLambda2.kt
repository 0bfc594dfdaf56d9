/*
 * Runs one of several actions on a value captured at construction, chosen by a case number. invoke
 * takes three arguments but, apart from case 1, works only on the captured value. Most cases
 * update view-model state or fire a callback and return Unit. The secondary constructor takes the
 * same values in reverse order.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.appcompat.widget.RtlSpacingHelper

class MultiStepSuspendLambda2(private val caseId: Int, p1: Any?) :
    Function3<Any?, Any?, Any?, Any?> {
    /**
     * Holds the value each case casts to its own view-model or holder type.
     */
    private var field: Any? = p1

    constructor(p1: Any?, caseId: Int) :
            this(caseId, p1)

    override fun invoke(
        p1: Any?,
        p3: Any?,
        p2: Any?
    ): Any? {
        return when (caseId) {
            // Case 0 replaces the load state with a copy marked LOADED, built from the current
            // value.
            0 -> (field as AiAssistantViewModel).let { _viewModel_17 ->
                _viewModel_17._loadState.updateState(
                    null,
                    ListState2.copyWith(
                        _viewModel_17._loadState.getValue() as ListState2,
                        LoadStatus.LOADED,
                        false,
                        true,
                        null,
                        157
                    )
                )
                Unit
            }
            1 -> {
                // Works on the first argument rather than the captured value.
                if ((p1 as BookingsValue).elements.get(LookupKeys.primary) != null) {
                    throw ClassCastException()
                }
                null
            }
            // With zero conversations only an analytics event is tracked; otherwise
            // SuspendActionLambda6 is started in the view model's scope, which cancels it when the
            // view model is cleared.
            2 -> (field as ConversationsViewModel).let { _conversationsViewModel_0 ->
                if (_conversationsViewModel_0.conversationCount() == 0) {
                    _conversationsViewModel_0.trackingUseCase.track(
                        AnalyticsMessageListView(0, 0, 0)
                    )
                } else {
                    RtlSpacingHelper.launch(
                        _conversationsViewModel_0.viewModelScope,
                        null,
                        null,
                        SuspendActionLambda6(_conversationsViewModel_0, null, 2),
                        3
                    )
                }
                Unit
            }
            3 -> {
                field as ScopedHandle
                Unit
            }
            4 -> {
                (field as WishlistViewModel).loginState.update(false)
                Unit
            }
            5 -> {
                (field as WishlistViewModel2).removeEvents.update(false)
                Unit
            }
            else -> {
                (field as CallbackHolder2).callback.invoke()
                Unit
            }
        }
    }
}
