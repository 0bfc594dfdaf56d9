package unnamed

import com.apollographql.apollo.api.CompiledSelection

/**
 * The Money fragment's selections (amount, currency) under the names the query selection files
 * read; they are MoneySelections.fieldDefinitions, the one definition of those fields.
 */
object AmountCurrencyFields {
    val fieldDefinitions: List<CompiledSelection> get() = MoneySelections.fieldDefinitions
    val __root: List<CompiledSelection> get() = MoneySelections.fieldDefinitions
    val selections: List<CompiledSelection> get() = MoneySelections.fieldDefinitions
}

/** The name PriceChangeSelections and PriceFragments give the same Money fragment selections. */
typealias MoneyFragmentSelections = AmountCurrencyFields

/** BookingManagementMoneyAttributes and BookingMoneyAttributes select the same { amount currency }. */
typealias BookingManagementMoneySelections = AmountCurrencyFields
typealias SharedSelections = AmountCurrencyFields
