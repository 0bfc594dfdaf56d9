/*
 * Holds one Apollo ObjectType named CheckoutSeatLocation, built once with no key fields,
 * interfaces or embedded fields, and exposed under two property names.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object CheckoutSeatLocations {
    @JvmField
    val type: ObjectType = ObjectType.Builder(
        "CheckoutSeatLocation",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )

    /** The same type, under the name CartItemSelections2 reads. */
    val checkoutSeatLocation: ObjectType get() = type
}
