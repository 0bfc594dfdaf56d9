package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The debug panel's custom headers screen's view model (CustomHeaderActivity): [headers] is the
 * screen's state (ScreenSlotLambda kind 19 collects it), loaded from the header overrides that
 * [headerStore] (TaggedHolder2's custom-headers role, the one HeaderFactory sends) keeps.
 */
class CustomHeaderViewModel(val headerStore: TaggedHolder2) : BaseViewModel() {
    val state = MutableStateFlow(CustomHeaderViewState(listOf(CustomHeader(headerStore.getCustomHeaders()))))
    val headers: StateFlow<CustomHeaderViewState> = state
}
