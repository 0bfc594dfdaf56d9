package unnamed

internal object DestinationFields2 {
    /**
     * Both values are built once, when this object is first used.
     */
    val ROUTE_FIELDS = DefinitionBuilders.argument("locale", "name", "input", "name", "input")
    val DESTINATION: ObjectTypeDefinition =
        ObjectTypeDefinition("Destination", emptyList(), emptyList(), emptyList())
}
