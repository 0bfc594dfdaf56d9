package unnamed

/**
 * tagSelection has no fields, descriptions or interfaces, only the name TagSelection.
 */
object TagSelectionDefaults {

    val tagSelection = ObjectTypeDefinition(
        name = "TagSelection",
        fields = listOf(),
        description = listOf(),
        interfaces = listOf(),

    )

}
