/*
 * Holds a single Apollo ObjectType named "SortDebugInfo", built once with empty key fields,
 * interfaces and embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object SortDebugInfoHolder {
    val sortDebugInfo: ObjectType =
        ObjectType.Builder(
            name = "SortDebugInfo",
        ).keyFields(
            emptyList(),
        ).interfaces(
            emptyList(),
        ).embeddedFields(
            emptyList()
        ).build(
        )
}
