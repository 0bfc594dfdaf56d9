/*
 * Apollo ObjectType for the GraphQL type TrackSearchPageVisitResult, with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object TrackSearchPageVisitResultType {
    val TRACK_SEARCH_PAGE_VISIT_RESULT_TYPE: ObjectType = ObjectType.Builder(
        "TrackSearchPageVisitResult",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
