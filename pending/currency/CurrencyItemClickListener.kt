package currency

/**
 * Told which row of the currency list (SetCurrencyFragmentEpoxyController) was tapped.
 */
fun interface CurrencyItemClickListener {
    // chosen: not shown in the code (the member name; the controller only hands the listener on)
    fun onCurrencyClick(item: CurrencyItem)
}
