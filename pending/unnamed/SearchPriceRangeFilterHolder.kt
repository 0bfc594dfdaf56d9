package unnamed

object SearchPriceRangeFilterHolder {

    /**
     * Declared with three empty lists, so only the type name is carried.
     */
    val priceRangeFilter = ObjectType(
        "SearchPageVisitPriceRangeFilter",
        listOf(),
        listOf(),
        listOf(),
    )
}
