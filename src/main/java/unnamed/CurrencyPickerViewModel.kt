package unnamed

import currency.CurrencyItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope
import java.util.Currency
import kotlinx.coroutines.launch

class CurrencyPickerViewModel(
    val currencyUseCase: DelegatingHelper,
    val trackingUseCase: MultiRoleHolder,
) : BaseViewModel() {

    val currencyChannel = Channel<Any?>(0)

    val currencyFlow = currencyChannel.receiveAsFlow()

    val uiState = MutableStateFlow(ShowingPreferred(updatedCurrencyList = emptyList()))

    init {
        loadCurrencies()
    }


    fun loadCurrencies() {
        val currencies = arrayListOf<CurrencyItem>()
        val selectedCurrency = currencyUseCase.getCurrency()
        // Throws ClassCastException if the use case target is not a CurrencyProviderHolder.
        val cp = currencyUseCase.delegate as CurrencyProviderHolder
        cp.currencyProvider.getCurrencies().sortedWith(RatingOrderComparator(29)).forEach {
            // With no selected currency, every code compares unequal, so no item is marked.
            val isSelected = it.currencyCode == selectedCurrency?.currencyCode
            currencies.add(CurrencyItem(it, isSelected))
        }

        uiState.value = ShowingPreferred(currencies)
    }

    /**
     * Stores the picked currency (the currency provider's preferences, which its state and updates
     * hand on), marks it in the rows, and sends CurrencySelected on currencyFlow, on which
     * SetCurrencyFragment closes.
     */
    fun onCurrencySelected(currency: Currency) {
        (currencyUseCase.delegate as CurrencyProviderHolder).currencyProvider.setCurrency(currency)
        loadCurrencies()
        viewModelScope.launch { currencyChannel.send(CurrencySelected) }
    }

    /** The query is kept and applied by CurrencyPickerContent; its caller hands this view model none. */
    fun onSearchQueryChanged() {
    }
}
