package unnamed

import com.apollographql.apollo.api.CompiledField

/**
 * Leaf selections for a disclaimer suggestion. id is marked nonNull; disclaimerTarget is not.
 */
val DISCLAIMER_SUGGESTION_FIELDS = listOf(
    CompiledField.Builder("id", ShelfType.type.nonNull()).build(),
    CompiledField.Builder("disclaimerTarget", DisclaimerTarget.type).build()
)
