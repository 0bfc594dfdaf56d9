/*
 * Selects one field, id, typed as a non-null ID scalar, with no alias, condition, arguments or
 * nested selections.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object IdFieldSelections {
    val selections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalar.type.notNull(),
        ).alias(
            alias = null,
        ).condition(
            condition = emptyList(),
        ).arguments(
            arguments = emptyList(),
        ).selections(
            selections = emptyList()
        ).build(
        )
    )
}
