package unnamed

/**
 * The currency picker's event once a currency is chosen: SetCurrencyFragment collects it from
 * CurrencyPickerViewModel.currencyFlow (MultiActionHandler2 kind 21) and closes the screen.
 */
object CurrencySelected
