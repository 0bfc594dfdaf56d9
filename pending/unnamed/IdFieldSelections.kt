package unnamed

import com.apollographql.apollo.api.notNull

object IdFieldSelections {
    /**
     * Selects only the non-null id field, with no alias or arguments.
     */
    val selections: List<SelectionField> = listOf(
        SelectionField(
            name = "id",
            type = IdScalar.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = emptyList()
        )
    )
}
