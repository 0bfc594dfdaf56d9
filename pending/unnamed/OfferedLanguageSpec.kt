package unnamed

object OfferedLanguageSpec {
    /**
     * Declares no fields, interfaces or inaccessible entries.
     */
    val OfferedLanguage = ObjectTypeDefinition(
        name = "OfferedLanguage",
        fields = listOf(),
        interfaces = listOf(),
        inaccessible = listOf()
    )
}
