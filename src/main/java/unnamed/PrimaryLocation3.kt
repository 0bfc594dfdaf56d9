/*
 * Holds an optional city and country, and prints them under the name PrimaryLocation.
 */
package unnamed

/**
 * Represents a location.
 */
public data class PrimaryLocation3(
    val city: String?,
    val country: String?,
) {
    override fun toString(): String = "PrimaryLocation(city=$city, country=$country)"
}
