package unnamed

import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

/**
 * The generated selections' inline fragment: `... on <typeCondition>` with the types it applies to,
 * its conditions and its own selections (ProfileSelections' phoneNumber, hometown and credits).
 */
internal fun WithDocumentExhaustive(
    typeCondition: String,
    possibleTypes: List<String>,
    condition: List<CompiledCondition>,
    selections: List<CompiledSelection>,
): CompiledFragment = CompiledFragment.Builder(typeCondition, possibleTypes)
    .condition(condition)
    .selections(selections)
    .build()
