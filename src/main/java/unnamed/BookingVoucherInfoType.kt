/*
 * Declares the GraphQL object type BookingVoucherInfo for Apollo compiled selections.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object BookingVoucherInfoType {
    val type = ObjectType.Builder(name = "BookingVoucherInfo").build()
}
