package unnamed

/** One country's calling-code entry as CountryInfoAdapter reads it; all three fields are required. */
data class CountryInfo(
    val countryCallingCode: Int,
    val countryName: String,
    val regionCode: String,
)
