package currency

import java.util.Currency

/**
 * One row of the currency picker: a currency the app offers and whether it is the one selected now
 * (CurrencyPickerViewModel builds the rows, SetCurrencyFragmentEpoxyController shows them, keyed by currency code).
 */
data class CurrencyItem(val currency: Currency, val isSelected: Boolean)
