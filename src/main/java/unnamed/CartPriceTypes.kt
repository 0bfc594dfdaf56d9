/*
 * Describes the CartPrice GraphQL object type to Apollo, declaring no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object CartPriceTypes {
    val cartPriceType = ObjectType.Builder(
        name = "CartPrice",
    ).keyFields(
        keyFields = emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList()
    ).build(
    )
}
