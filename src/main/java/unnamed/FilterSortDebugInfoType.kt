package unnamed

import com.apollographql.apollo.api.ObjectType

object FilterSortDebugInfoType {
    /**
     * Object type FilterSortDebugInfo, with no interfaces or possible types.
     */
    val filterSortDebugInfo: ObjectType =
        ObjectType.Builder(
            name = "FilterSortDebugInfo",
        ).keyFields(
            emptyList(),
        ).interfaces(
            emptyList(),
        ).embeddedFields(
            emptyList()
        ).build(
        )
}
