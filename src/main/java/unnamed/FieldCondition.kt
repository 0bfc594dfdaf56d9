package unnamed

import com.apollographql.apollo.api.CompiledCondition

/** ProductFragmentSelections' name for an `@include(if: $variable)` condition. */
fun FieldCondition(variable: String): CompiledCondition = SelectionCondition(variable)
