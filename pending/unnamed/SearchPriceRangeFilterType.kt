package unnamed

object SearchPriceRangeFilterType {
    /**
     * Descriptor named SearchPriceRangeFilter; all three lists are empty.
     */
    val type =
        hvc(
            "SearchPriceRangeFilter",
            emptyList(),
            emptyList(),
            emptyList()
        )
}
