/*
 * Defines the Apollo ObjectType for BookingCancellationPolicy once, with no key fields, interfaces
 * or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object BookingCancellationPolicyHolder {
    @JvmField
    val bookingCancellationPolicy = ObjectType.Builder(
        name = "BookingCancellationPolicy",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
