/*
 * Declares the GraphQL object type RecentSearchPageVisitAppliedFilters with no key fields,
 * interfaces or embedded fields, built once.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object RecentSearchPageVisitDefinitions {
    val recentSearchPageVisitType = ObjectType.Builder(
        "RecentSearchPageVisitAppliedFilters",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
