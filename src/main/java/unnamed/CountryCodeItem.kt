/*
 * Holds a country's dialling code, name and code; toString labels it CountryCodeItemData.
 */
package unnamed

data class CountryCodeItem(
    val diallingCode: String,
    val countryName: String,
    val countryCode: String,
) {
    override fun toString(): String =
        "CountryCodeItemData(diallingCode=$diallingCode, countryName=$countryName, countryCode=$countryCode)"
}
