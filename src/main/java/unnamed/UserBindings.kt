package unnamed

import com.apollographql.apollo.api.CompiledCondition

/** A field's `@include(if: $variable)` condition, as SearchSelections writes it. */
fun UserBindings(variable: String): CompiledCondition = CompiledCondition(variable, false)
