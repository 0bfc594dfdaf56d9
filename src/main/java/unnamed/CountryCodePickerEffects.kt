package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The country-code picker's effects, as the phone number editor reads them (the activity's picker view model):
 * each code picked in the picker, once.
 */
val CountryCodePickerViewModel.effectsFlow: Flow<CountryCodeItem>
    get() = pickedCountryCodesFlow
