/*
 * Builds the compiled selection tree for a trackSearchPageVisit field. It passes the filters and
 * searchTerm variables as its two arguments and selects only a non-null Boolean success, with no
 * alias or condition.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object TrackSearchSelections {
    val successSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                "success",
                GraphQLBoolean.type.notNull(),
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                emptyList(),
            ).selections(
                emptyList(),
            ).build(
            ),
        )

    /**
     * Each argument is bound to a CompiledVariable, so its value is taken from the operation
     * variable of the same name.
     */
    val trackSearchPageVisitSelections: List<CompiledField> =
        listOf(
            CompiledField.Builder(
                "trackSearchPageVisit",
                TrackSearchPageVisitResultType.TRACK_SEARCH_PAGE_VISIT_RESULT_TYPE,
            ).alias(
                null,
            ).condition(
                emptyList(),
            ).arguments(
                listOf(
                    CompiledArgument.Builder(MutationSelections2.filtersField).value(CompiledVariable("filters")).build(),
                    CompiledArgument.Builder(MutationSelections2.searchTermField).value(CompiledVariable("searchTerm")).build(),
                ),
            ).selections(
                successSelections,
            ).build(
            ),
        )
}
