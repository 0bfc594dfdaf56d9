package unnamed

object IdFieldSelections {
    /**
     * Selects only the non-null id field, with no alias or arguments.
     */
    val selections: List<SelectionField> = listOf(
        SelectionField(
            name = "id",
            type = ListFieldFactory.notNull(IdScalar.type),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )
}
