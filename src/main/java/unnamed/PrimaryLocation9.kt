/*
 * Holds an optional city and country; toString prints both under the label PrimaryLocation.
 */
package unnamed

data class PrimaryLocation9(
    val city: String?,
    val country: String?
) {
    override fun toString(): String {
        return StaticHelpers.appendObjectAndChar(StringBuilder("PrimaryLocation(city=").append(this.city).append(", country="), this.country, ')')
    }
}
