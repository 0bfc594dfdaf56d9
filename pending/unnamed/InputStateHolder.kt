package unnamed

import kotlinx.coroutines.flow.asStateFlow
import android.util.SparseArray
import kotlinx.coroutines.flow.MutableStateFlow

// State holder for a markdown input.
class InputStateHolder internal constructor(
    internal val input: MarkdownInput,
) {
    /**
     * Begins in Loading, holding the input's reference link handler.
     */
    internal val itemsState = MutableStateFlow<FilterState<List<UiItem>>>(Loading(input.referenceLinkHandler))
    val filter = itemsState.asStateFlow()

    private val selectionState = MutableStateFlow(mapOf<String, SparseArray<Any?>>())
}
