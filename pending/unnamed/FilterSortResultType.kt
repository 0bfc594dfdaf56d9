package unnamed

object FilterSortResultType {

    /**
     * Object type named FilterSortResult, with all three lists empty.
     */
    val FILTER_SORT_RESULT_TYPE = ObjectTypeDefinition(
            "FilterSortResult",
            listOf(),
            listOf(),
            listOf(),
    )
}
