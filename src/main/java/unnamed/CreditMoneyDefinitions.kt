/*
 * Declares the Apollo ObjectType for the GraphQL type CreditMoney, with no key fields, interfaces
 * or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object CreditMoneyDefinitions {
    val creditMoney: ObjectType = ObjectType.Builder(
        "CreditMoney",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
