package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType

/**
 * An operation's root field (PhotosQuery, MyCreditsQuery build it in this form): Apollo's
 * CompiledField with the given name, type, alias, conditions, arguments and selections.
 */
fun RootField(
    name: String,
    type: CompiledType,
    alias: String?,
    condition: List<*>,
    arguments: List<CompiledArgument>,
    selections: List<CompiledSelection>,
): CompiledField = CompiledField.Builder(name, type)
    .alias(alias)
    .condition(condition.filterIsInstance<CompiledCondition>())
    .arguments(arguments)
    .selections(selections)
    .build()

typealias RootField = CompiledField
