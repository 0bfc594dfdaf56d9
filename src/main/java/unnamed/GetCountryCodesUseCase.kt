package unnamed

/**
 * The country-code picker's use case (CountryCodePickerViewModel's getCountryCodesUseCase), which
 * FeatureViewModelProvider 35 builds over the country codes repository (TaggedDelegate kind 15 over
 * the country codes provider factory). The view model reads nothing of it yet.
 */
class GetCountryCodesUseCase(val countryCodesRepository: TaggedDelegate)
