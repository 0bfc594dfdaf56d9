package unnamed

object SpecialFilterHolder {
    /**
     * One shared definition named SpecialFilter; all three lists are empty.
     */
    val specialFilter = ObjectTypeDefinition(
        "SpecialFilter",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
