/*
 * Holds the compiled Apollo object type for SearchPriceRangeFilter, declared with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object SearchPriceRangeFilterType {
    val type =
        ObjectType.Builder(
            "SearchPriceRangeFilter",
        ).keyFields(
            emptyList(),
        ).interfaces(
            emptyList(),
        ).embeddedFields(
            emptyList()
        ).build(
        )
}
