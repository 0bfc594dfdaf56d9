package unnamed

internal object ProductLocationType2 {
    /**
     * Declares ProductLocation with no key or embedded fields and a single interface.
     */
    val TYPE =
        ObjectTypeDefinition(
            name = "ProductLocation",
            keyFields =
                listOf(),
            embeddedFields =
                listOf(),
            interfaces =
                listOf(LocationSection.location),
        )
}
