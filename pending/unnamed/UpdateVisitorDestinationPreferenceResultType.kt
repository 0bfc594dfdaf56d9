package unnamed

object UpdateVisitorDestinationPreferenceResultType {
    /**
     * Schema object type with no fields, directives or interfaces; only the name is used.
     */
    val updateVisitorDestinationPreferenceResult: ObjectTypeDefinition = ObjectTypeDefinition(
        name = "UpdateVisitorDestinationPreferenceResult",
        definitions = emptyList(),
        directives = emptyList(),
        implements = emptyList(),
    )
}
