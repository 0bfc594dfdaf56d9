package unnamed

import com.apollographql.apollo.api.CompiledCondition

/** A field's `@include(if: $variable)` condition, as the product and profile selections write it. */
fun SelectionCondition(variable: String): CompiledCondition = CompiledCondition(variable, false)
