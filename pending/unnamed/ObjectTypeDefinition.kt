package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Type descriptor carrying only a name; all three lists are empty.
 */
object SearchPageVisitDurationRangeFilters {

    @JvmField
    val type: ObjectType = ObjectType.Builder(
        "SearchPageVisitDurationRangeFilter",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
