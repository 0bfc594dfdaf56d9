package unnamed

object SortDebugInfoHolder {
    /**
     * Carries only the name; fields, interfaces and possible types are all empty.
     */
    val sortDebugInfo: ObjectTypeDefinition =
        ObjectTypeDefinition(
            name = "SortDebugInfo",
            fields = emptyList(),
            interfaces = emptyList(),
            possibleTypes = emptyList()
        )
}
