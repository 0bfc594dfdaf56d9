/*
 * Builds the FAQ screen state from the saved "faqList" array and exposes it read-only, together
 * with an event channel.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.SavedStateHandle
import com.velvizo.android.uicomponentscompose.faqs.FaqData
import kotlinx.coroutines.channels.Channel

class FaqListViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    val faqState: StateFlow<FaqListViewState>

    private val eventFlow: Channel<Any?>

    val events: Channel<Any?>

    init {
        var datas: Array<FaqData>?
        try {
            datas = savedStateHandle.get<Array<FaqData>>("faqList")
        } catch (e: ClassCastException) {
            logThrowableError("FaqListViewModel", e)
            datas = null
        }
        val faqsState = MutableStateFlow(FaqListViewState(emptyList<FaqData>()))
        faqState = faqsState.asStateFlow()
        // Capacity 0 makes this a rendezvous channel, so a send suspends until a receiver takes
        // it; events exposes this same instance.
        eventFlow = Channel<Any?>(0)
        events = eventFlow
        faqsState.value as FaqListViewState
        val list = (datas ?: arrayOf()).toList()
        // Absent or unreadable data gives an empty list.
        faqsState.value = FaqListViewState(list)
    }
}
