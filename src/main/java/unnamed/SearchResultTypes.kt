/*
 * Apollo type description for the GraphQL SearchResult type, built with no key fields, interfaces
 * or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object SearchResultTypes {
    @JvmField
    val searchResultType: ObjectType = ObjectType.Builder(
        "SearchResult",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
