package unnamed

object TextValueDefaults {
    /**
     * This is a definition named TextValue, with all three lists empty.
     */
    val textValueType: ObjectTypeDefinition = ObjectTypeDefinition(
        "TextValue",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
