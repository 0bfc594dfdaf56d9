/*
 * Defines the GraphQL object type RecentActivityFilterMoney, with no key fields, interfaces or
 * embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object RecentActivityFilterMoneyTypes {
    val type = ObjectType.Builder("RecentActivityFilterMoney")
        .keyFields(emptyList()).interfaces(emptyList()).embeddedFields(emptyList()).build()
}
