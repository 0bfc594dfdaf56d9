package unnamed

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import kotlin.collections.listOf

/**
 * Static selection sets for the recentPageVisits query.
 */
object RecentPageVisitsQuery2 {

    /**
     * Always requests __typename, then the RecentActivityListPageVisit fields under that type
     * condition.
     */
    @JvmField
    val activityPageVisitTypes: List<yc4> = listOf(
        mc4(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        oc4(
            "RecentActivityListPageVisit",
            listOf("RecentActivityListPageVisit"),
            emptyList(),
            RecentActivityListPageVisitSelections.root
        )
    )


    /**
     * The same shape as activityPageVisitTypes, for RecentSearchPageVisit.
     */
    @JvmField
    val searchPageVisitTypes: List<yc4> = listOf(
        mc4(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        oc4(
            "RecentSearchPageVisit",
            listOf("RecentSearchPageVisit"),
            emptyList(),
            RecentSearchPageVisitSelections.root
        )
    )


    /**
     * Object properties initialize top to bottom. This list reads activityPageVisitTypes and
     * searchPageVisitTypes, so it must stay declared after both. Each type gets its own condition
     * and nested list.
     */
    @JvmField
    val pageVisitSelections: List<yc4> = listOf(
        mc4(
            "__typename",
            GraphQLString.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
        oc4(
            "RecentActivityListPageVisit",
            listOf("RecentActivityListPageVisit"),
            emptyList(),
            activityPageVisitTypes
        ),
        oc4(
            "RecentSearchPageVisit",
            listOf("RecentSearchPageVisit"),
            emptyList(),
            searchPageVisitTypes
        )
    )


    /**
     * The three arguments are bound to the query variables includePages, maxNumResults and
     * periodInDays. The variable names must match the operation's declared variables.
     */
    @JvmField
    val recentPageVisitsField: List<mc4> = listOf(
        mc4(
            "recentPageVisits",
            qc4.a(qc4.b(RecentPageVisitType.RECENT_PAGE_VISIT)),
            null,
            SelectionHelpers.noCondition(),
            listOf(
                ic4(
                    ArgumentDefinitions.includePages,
                    Optional.Present(CompiledVariable("includePages"))
                ),
                ic4(
                    ArgumentDefinitions.maxNumResults,
                    Optional.Present(CompiledVariable("maxNumResults"))
                ),
                ic4(
                    ArgumentDefinitions.periodInDays,
                    Optional.Present(CompiledVariable("periodInDays"))
                )
            ),
            pageVisitSelections
        )
    )
}
