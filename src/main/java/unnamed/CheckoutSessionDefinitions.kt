/*
 * Holds the Apollo ObjectType for the GraphQL type CheckoutSession, built with empty key field,
 * interface and embedded field lists. An extension property exposes the same instance as type.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class CheckoutSessionDefinitions {
    companion object {
        public val checkoutSessionDefinition: ObjectType = ObjectType.Builder(
            name = "CheckoutSession",
        ).keyFields(
            listOf(),
        ).interfaces(
            listOf(),
        ).embeddedFields(
            listOf()
        ).build(
        )
    }
}

/** The same type, under the name CheckoutSessionSelections3 reads. */
val CheckoutSessionDefinitions.Companion.type: ObjectType
    get() = checkoutSessionDefinition
