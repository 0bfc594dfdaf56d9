/*
 * Declares the Apollo object type PickupInfo, with no key fields, interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object PickupInfoType {
    val PICKUP_INFO = ObjectType.Builder(
        "PickupInfo",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
