package unnamed

/**
 * What tapping a list item does ([ListItemData.clickData]): [onClick], its accessibility click
 * label, the row's test tag, and whether the row takes taps ([isClickEnabled]).
 */
data class ListItemClickData(
    val onClick: () -> Unit,
    val clickLabel: String? = null,
    val testTag: String = "",
    val isClickEnabled: Boolean = true,
)
