package unnamed

object PhotoSetSchema {

    /**
     * Declares the PhotoSet type with no key fields, interfaces or fields.
     */
    val photoSetType = ObjectTypeDefinition(
        name = "PhotoSet",
        keyFields = listOf(),
        implements = listOf(),
        fields = listOf(),
    )
}
