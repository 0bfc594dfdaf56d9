package unnamed

object FilterSortDebugInfoType {
    /**
     * Object type FilterSortDebugInfo, with no interfaces or possible types.
     */
    val filterSortDebugInfo: ObjectTypeDefinition =
        ObjectTypeDefinition(
            name = "FilterSortDebugInfo",
            interfaces = emptyList(),
            possibleTypes = emptyList(),
            documentation = emptyList()
        )
}
