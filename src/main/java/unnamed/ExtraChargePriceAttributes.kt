/*
 * Amendment attributes giving an amount, an optional per-unit amount and a currency.
 */
package unnamed

import java.util.Currency

data class ExtraChargePriceAttributes(
    val amount: Double,
    val amountPerUnit: Double?,
    val currency: Currency,
) : AmendmentAttributes
