package unnamed

object SearchFiltersType {
    /**
     * Schema object type with no fields, directives or interfaces; only the name is used.
     */
    val searchFilters: ObjectTypeDefinition = ObjectTypeDefinition(
        name = "SearchFilters",
        definitions = emptyList(),
        directives = emptyList(),
        implements = emptyList(),
    )
}
