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

    /** The header entries on screen, each "name: value" as the stored overrides hold them. */
    private val entries: List<String> get() = state.value.customHeaders.flatMap { it.headers }

    fun onHeaderNameChanged(name: String) {
        state.value = state.value.copy(headerName = name)
    }

    fun onHeaderValueChanged(value: String) {
        state.value = state.value.copy(headerValue = value)
    }

    /** Adds the typed header as "name: value" (the form the request headers read back) and clears the fields; a blank name adds nothing. */
    fun addHeader() {
        val current = state.value
        if (current.headerName.isBlank()) return
        val entry = current.headerName.trim() + ": " + current.headerValue.trim()
        state.value = CustomHeaderViewState(listOf(CustomHeader(entries + entry)))
    }

    fun deleteHeader(header: String) {
        state.value = state.value.copy(customHeaders = listOf(CustomHeader(entries - header)))
    }

    /** Stores the listed headers; requests send them from then on. */
    fun saveHeaders() {
        headerStore.setCustomHeaders(entries)
    }
}
