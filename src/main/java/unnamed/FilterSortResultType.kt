/*
 * Declares Apollo's object type FilterSortResult, with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object FilterSortResultType {

    val FILTER_SORT_RESULT_TYPE = ObjectType.Builder(
            "FilterSortResult",
    ).keyFields(
            listOf(),
    ).interfaces(
            listOf(),
    ).embeddedFields(
            listOf(),
    ).build(
    )
}
