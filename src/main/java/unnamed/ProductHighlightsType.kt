/*
 * Declares the Apollo object type named ProductHighlights, with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ProductHighlightsType {
    val productHighlights: ObjectType = ObjectType.Builder(
        name = "ProductHighlights",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
