/*
 * Pairs a Double amount with its java.util.Currency, and data-class equality compares both.
 */
package unnamed

import java.util.Currency

data class BookingQuotationMoneyInput(
  val amount: Double,
  val currency: Currency
)
