package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType

/**
 * A compiled field in the form SearchSelections writes it, Property(name, type, alias, condition,
 * arguments, selections), built with Apollo's builder. (The class Property is a ranker's metadata
 * entry; this six-argument form is the field.)
 */
fun Property(name: String, type: CompiledType, alias: String?, condition: List<CompiledCondition>,
             arguments: List<CompiledArgument>, selections: List<CompiledSelection>): CompiledField =
    CompiledField.Builder(name, type).alias(alias).condition(condition).arguments(arguments).selections(selections).build()
