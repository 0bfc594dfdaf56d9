/*
 * Pairs a country's calling code with that country's name.
 */
package unnamed

import kotlin.String

data class OldCountryCodeViewData(val callingCode: String, val countryName: String)
