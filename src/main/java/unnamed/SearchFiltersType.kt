/*
 * Declares the Apollo object type SearchFilters with no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object SearchFiltersType {
    val searchFilters: ObjectType = ObjectType.Builder(
        name = "SearchFilters",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
