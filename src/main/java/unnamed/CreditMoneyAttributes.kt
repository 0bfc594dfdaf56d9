package unnamed

import java.util.Currency

/** The CreditMoneyAttributes fragment: an amount of credit and its currency. */
data class CreditMoneyAttributes(
    val amount: Double,
    val currency: Currency,
) : AmendmentAttributes
