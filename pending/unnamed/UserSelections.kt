package unnamed

/**
 * Selections for a User object.
 */
object UserSelections {
    /**
     * Both fields are declared non-null and carry no arguments or sub-selections.
     */
    public val selections: List<FieldSelection> = listOf(
        FieldSelection(
            "userRef",
            MiscUtils2.createNotNullType(SequenceReducerImpl.type, "userRef", "name", "type"),
            "id",
            emptyList(),
            emptyList(),
            emptyList()
        ),
        FieldSelection(
            "userType",
            TypeWrappers.notNull(UserType.type),
            "type",
            emptyList(),
            emptyList(),
            emptyList()
        )
    )
}
