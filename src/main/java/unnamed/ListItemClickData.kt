package unnamed

/**
 * How a list item takes clicks (ListItemData.clickData): the action, its accessibility label, a
 * test tag, and whether clicks are taken at all.
 */
data class ListItemClickData(
    val onClick: () -> Unit,
    val clickLabel: String? = null,
    val testTag: String = "",
    val isClickEnabled: Boolean = true,
)
