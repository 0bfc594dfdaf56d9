/*
 * Amount and currency pair used as amendment attributes, printed as BookingMoneyAttributes.
 */
package unnamed

import java.util.Currency

data class BookingMoneyAttributes2(
    val amount: Double,
    val currency: Currency,
) : AmendmentAttributes {
    override fun toString(): String = "BookingMoneyAttributes(amount=$amount, currency=$currency)"
}
