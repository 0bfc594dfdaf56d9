/*
 * Wraps a list of calling codes whose entries are untyped and may be null.
 */
package unnamed

data class CountryCallingCodes(
    public val allCountryCallingCodes: ArrayList<Any?>
)
