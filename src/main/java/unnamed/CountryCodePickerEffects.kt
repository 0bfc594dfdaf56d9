package unnamed

import kotlinx.coroutines.flow.SharedFlow

/** The country-code picker's effects, as the phone number editor reads them (the activity's picker view model). */
val CountryCodePickerViewModel.effectsFlow: SharedFlow<Unit>
    get() = effects
