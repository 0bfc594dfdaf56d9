package unnamed

import com.apollographql.apollo.api.CompiledSelection

/**
 * The selections' name for a Duration's fields (`__typename ... on FixedDuration { duration unit }
 * ... on FlexibleDuration { from to unit }`): DurationSelections2.durationTypeSelections.
 */
object DurationSelections {
    val durationPossibleTypes: List<CompiledSelection> get() = DurationSelections2.durationTypeSelections
    val root: List<CompiledSelection> get() = DurationSelections2.durationTypeSelections
}
