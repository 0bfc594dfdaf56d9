package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

/**
 * Leaf selections for a disclaimer suggestion. id is marked nonNull; disclaimerTarget is not.
 */
val DISCLAIMER_SUGGESTION_FIELDS = listOf(
    CompiledField.Builder(
        "id",
        type = ShelfType.type.notNull(),
    ).alias(
        alias = null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        selections = emptyList()
    ).build(
    ),
    CompiledField.Builder(
        "disclaimerTarget",
        type = DisclaimerTarget.type,
    ).alias(
        alias = null,
    ).condition(
        emptyList(),
    ).arguments(
        emptyList(),
    ).selections(
        selections = emptyList()
    ).build(
    )
)
