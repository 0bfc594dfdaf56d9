// Library copy of the multiplatform-markdown-renderer's state holder for an Input (starts in State.Loading); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.util.SparseArray

// State holder for a markdown input.
class InputStateHolder internal constructor(
    internal val input: MarkdownInput,
) {
    /**
     * Begins in Loading, holding the input's reference link handler.
     */
    internal val itemsState = MutableStateFlow<FilterState<List<UiItem>>>(Loading(input.referenceLinkHandler))
    val filter = FlowSource(itemsState)

    private val selectionState = MutableStateFlow(mapOf<String, SparseArray<Any?>>())
}
