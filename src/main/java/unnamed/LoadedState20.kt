/*
 * Loaded conversation list state that prints as Loaded(data=...).
 */
package unnamed

internal data class LoadedState20(val data: ConversationListViewData) : ConversationListState() {
    override fun toString(): String = "Loaded(data=$data)"
}
