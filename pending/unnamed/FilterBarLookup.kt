package unnamed

/**
 * Answers questions about the visible items of a list:
 * 0 -> height of the sticky filter bar, 1 -> first sticky filter bar or product item,
 * otherwise -> whether the last visible item is the last item of the list.
 */
class FilterBarLookup(
    private val listState: ItemListState,
    private val flowId: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when(flowId) {
            0 -> {
                // The height sits in the low 32 bits of the packed item size
                return (listState.currentState().items.firstOrNull { it.key == "sticky_filter_bar_key" }
                    ?.let { (it.size and 0xffffffffL).toInt() } ?: 0)
                    .coerceAtLeast(0)
            }
            1 -> {
                return listState.currentState().items.firstOrNull { it.key == "sticky_filter_bar_key" || it.contentType ==
                        "content_type_product" }
            }
        }
        // Last visible index 19 with count 20 gives true; no visible items gives false.
        return listState.currentState().items.lastOrNull()?.index ==
                listState.currentState().count - 1
    }

}
