/*
 * Holds the Apollo ObjectType for the GraphQL type SearchResults, with no key fields, interfaces
 * or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object SearchResultsDefaults {

    val searchResults = ObjectType.Builder(
        "SearchResults",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf()
    ).build(
    )
}
