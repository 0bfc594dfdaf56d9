/*
 * Declares the Apollo object type UpdateVisitorDestinationPreferenceResult, built with empty
 * key-field, interface and embedded-field lists.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object UpdateVisitorDestinationPreferenceResultType {
    val updateVisitorDestinationPreferenceResult: ObjectType = ObjectType.Builder(
        name = "UpdateVisitorDestinationPreferenceResult",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
