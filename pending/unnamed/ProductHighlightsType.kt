package unnamed

object ProductHighlightsType {
    /**
     * Schema object type with no fields, directives or interfaces; only the name is used.
     */
    val productHighlights: ObjectTypeDefinition = ObjectTypeDefinition(
        name = "ProductHighlights",
        definitions = emptyList(),
        directives = emptyList(),
        implements = emptyList(),
    )
}
