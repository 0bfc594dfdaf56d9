/*
 * Holds one Apollo ObjectType named BookingManagementMoney, with no key fields and no interfaces.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object BookingManagementMoneyHolder {
    @JvmField
    val bookingManagementMoney: ObjectType = ObjectType.Builder(name = "BookingManagementMoney",
    ).keyFields(
        emptyList(),
    ).interfaces(
        emptyList(),
    ).build(
    )
}
