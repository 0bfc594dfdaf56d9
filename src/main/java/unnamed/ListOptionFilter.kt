package unnamed

/**
 * The ProductListOptionFilterAttributes fragment of a product list filter: its values, each read by
 * DescriptionSelectionAdapter (ValuesListAdapter).
 */
data class ListOptionFilter(
    val values: List<FilterValue>,
)
