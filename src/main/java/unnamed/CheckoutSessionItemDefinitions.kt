/*
 * Defines the CheckoutSessionItem object type for Apollo with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object CheckoutSessionItemDefinitions {
    val checkoutSessionItem = ObjectType.Builder(
        "CheckoutSessionItem",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
