package unnamed

import com.apollographql.apollo.api.CompiledField

/**
 * Leaf selections for a disclaimer suggestion. id is marked nonNull; disclaimerTarget is not.
 */
val DISCLAIMER_SUGGESTION_FIELDS = listOf(
    CompiledField(
        responseName = "id",
        type = ShelfType.type.nonNull(),
        alias = null,
        arguments = emptyList(),
        directives = emptyList(),
        selections = emptyList()
    ),
    CompiledField(
        responseName = "disclaimerTarget",
        type = DisclaimerTarget.type,
        alias = null,
        arguments = emptyList(),
        directives = emptyList(),
        selections = emptyList()
    )
)
