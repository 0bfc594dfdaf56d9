package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Holds the search item the user picked, for the screen that opens next. */
class SelectedSearchItemUseCase {
    private val itemState = MutableStateFlow<SelectedItem?>(null)
    val item: StateFlow<SelectedItem?> = itemState

    fun setItem(item: SelectedItem) {
        itemState.value = item
    }
}
