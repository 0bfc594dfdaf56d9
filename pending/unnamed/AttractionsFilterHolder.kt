package unnamed

object AttractionsFilterHolder {
    /**
     * An object type that has no fields, interfaces or possible types.
     */
    val AttractionsFilter: ObjectType = ObjectType(
        name = "AttractionsFilter",
        fields = listOf(
        ),
        interfaces = listOf(),
        possibleTypes = listOf()
    )
}
