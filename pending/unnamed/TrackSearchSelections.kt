package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField

object TrackSearchSelections {
    /**
     * Declared first because the next property uses it while the object initialises; placed later,
     * it would still be null at that point.
     */
    val successSelections: List<CompiledField> =
        listOf(
            CompiledField(
                "success",
                SelectionHelpers.notNullType(BooleanType.type, "success", "name", "type"),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * Both arguments are bound to variables rather than literals, and the result is read only for
     * its non-null success flag.
     */
    val trackSearchPageVisitSelections: List<CompiledField> =
        listOf(
            CompiledField(
                "trackSearchPageVisit",
                TrackSearchPageVisitResultType.TRACK_SEARCH_PAGE_VISIT_RESULT_TYPE,
                null,
                FieldHelpers.condition(
                    TrackSearchPageVisitResultType.TRACK_SEARCH_PAGE_VISIT_RESULT_TYPE,
                    "trackSearchPageVisit",
                    "name",
                    "type",
                ),
                listOf(
                    CompiledArgument(
                        TrackSearchPageVisitArguments.filters,
                        ArgumentValue(
                            SelectionHelpers.variable(TrackSearchPageVisitArguments.filters, "definition", "filters"),
                        ),
                    ),
                    CompiledArgument(
                        TrackSearchPageVisitArguments.searchTerm,
                        ArgumentValue(
                            SelectionHelpers.variable(TrackSearchPageVisitArguments.searchTerm, "definition", "searchTerm"),
                        ),
                    ),
                ),
                successSelections,
            ),
        )
}
