package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The country-code picker's use case (CountryCodePickerViewModel's getCountryCodesUseCase), which
 * FeatureViewModelProvider 35 builds over the country codes repository (TaggedDelegate kind 15 over
 * the country codes provider factory): the country codes, as the backend's country calling codes give them.
 */
class GetCountryCodesUseCase(val countryCodesRepository: TaggedDelegate) {
    operator fun invoke(): Flow<CountryCodesResponse> = countryCodesRepository.getCountryCodes()
}
