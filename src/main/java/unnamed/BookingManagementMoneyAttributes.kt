/*
 * An amount paired with its currency, as one kind of AmendmentAttributes.
 */
package unnamed

import java.util.Currency

data class BookingManagementMoneyAttributes(
    val amount: Double,
    val currency: Currency
) : AmendmentAttributes
