/*
 * An optional city and country; toString prints the name PrimaryLocation.
 */
package unnamed

data class PrimaryLocation8(val city: String?, val country: String?) {
    override fun toString(): String = "PrimaryLocation(city=$city, country=$country)"
}
