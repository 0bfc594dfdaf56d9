/*
 * Holds Apollo compiled selection sets for a recentPageVisits field. The field takes three
 * variables and selects, for each list element, its __typename plus one fragment per page-visit
 * type. The lists nest bottom-up: the two type-specific lists feed pageVisitSelections, which
 * feeds recentPageVisitsField. Object properties initialize in declaration order, so each list
 * must stay declared after the ones it references, or it would read null.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import kotlin.collections.listOf

object RecentPageVisitsQuery2 {

    /**
     * Selections inside the RecentActivityListPageVisit fragment: a non-null String __typename,
     * and a nested fragment on the same type that pulls in
     * FilterFieldDefinitions.activityFilterFields.
     */
    @JvmField
    val activityPageVisitTypes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "RecentActivityListPageVisit",
            listOf("RecentActivityListPageVisit"),
        ).condition(
            emptyList(),
        ).selections(
            FilterFieldDefinitions.activityFilterFields
        ).build(
        )
    )


    /**
     * Same shape as activityPageVisitTypes, but for RecentSearchPageVisit, with its fields taken
     * from FilterDefinitions.factFields.
     */
    @JvmField
    val searchPageVisitTypes: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "RecentSearchPageVisit",
            listOf("RecentSearchPageVisit"),
        ).condition(
            emptyList(),
        ).selections(
            FilterDefinitions.factFields
        ).build(
        )
    )


    /**
     * Every element gets __typename. Only the fragment whose type condition matches the element's
     * runtime type adds fields, so an element of neither type yields just __typename.
     */
    @JvmField
    val pageVisitSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            GraphQLString.type.notNull(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            emptyList(),
        ).selections(
            emptyList()
        ).build(
        ),
        CompiledFragment.Builder(
            "RecentActivityListPageVisit",
            listOf("RecentActivityListPageVisit"),
        ).condition(
            emptyList(),
        ).selections(
            activityPageVisitTypes
        ).build(
        ),
        CompiledFragment.Builder(
            "RecentSearchPageVisit",
            listOf("RecentSearchPageVisit"),
        ).condition(
            emptyList(),
        ).selections(
            searchPageVisitTypes
        ).build(
        )
    )


    /**
     * The result is a possibly null list of non-null RecentPageVisit values, since notNull wraps
     * only the element type. Each argument is read by name from the operation variables
     * includePages, maxNumResults and periodInDays.
     */
    @JvmField
    val recentPageVisitsField: List<CompiledField> = listOf(
        CompiledField.Builder(
            "recentPageVisits",
            RecentPageVisitType.RECENT_PAGE_VISIT.notNull().list(),
        ).alias(
            null,
        ).condition(
            emptyList(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(includePagesArgument).value(CompiledVariable("includePages")).build(),
                CompiledArgument.Builder(maxNumResultsArgument).value(CompiledVariable("maxNumResults")).build(),
                CompiledArgument.Builder(periodInDaysArgument1).value(CompiledVariable("periodInDays")).build()
            ),
        ).selections(
            pageVisitSelections
        ).build(
        )
    )
}
