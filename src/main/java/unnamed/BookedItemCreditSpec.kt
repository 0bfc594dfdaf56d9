/*
 * Describes the GraphQL object type BookedItemCredit, with no key fields, interfaces or embedded
 * fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object BookedItemCreditSpec {
    val bookedItemCredit = ObjectType.Builder(
        name = "BookedItemCredit",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).embeddedFields(
        emptyList(),
    ).build(
    )
}
