package unnamed

/**
 * Leaf selections for a disclaimer suggestion. id is marked nonNull; disclaimerTarget is not.
 */
val DISCLAIMER_SUGGESTION_FIELDS = listOf(
    SelectionField(
        responseName = "id",
        type = ShelfType.type.nonNull(),
        alias = null,
        arguments = emptyList(),
        directives = emptyList(),
        selections = emptyList()
    ),
    SelectionField(
        responseName = "disclaimerTarget",
        type = DisclaimerTarget.type,
        alias = null,
        arguments = emptyList(),
        directives = emptyList(),
        selections = emptyList()
    )
)
