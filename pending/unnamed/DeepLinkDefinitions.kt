package unnamed

object DeepLinkDefinitions {

    /**
     * Declares the "DeepLink" type with all three list arguments empty.
     */
    val deepLinkDefinition = ObjectTypeDefinition(
        "DeepLink",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
