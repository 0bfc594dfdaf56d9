/*
 * Wraps CountryCallingCodes as AmendBookingOptionsDataContract data.
 */
package unnamed

data class CountryCallingCodesData(
    val countryCallingCodes: CountryCallingCodes,
) : AmendBookingOptionsDataContract {
    override fun toString(): String = "Data(countryCallingCodes=$countryCallingCodes)"
}
