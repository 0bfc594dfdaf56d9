/*
 * Declares the SearchResultsMetaData GraphQL object type with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object SearchResultsMetaData {
    @JvmField
    val searchResultsMetaDataType = ObjectType.Builder(
        "SearchResultsMetaData",
    ).keyFields(
        listOf(),
    ).interfaces(
        listOf(),
    ).embeddedFields(
        listOf()
    ).build(
    )
}
