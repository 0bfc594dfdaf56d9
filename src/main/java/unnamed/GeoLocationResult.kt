/*
 * Wraps geolocation attributes with their GraphQL type name; toString prints the name Result.
 */
package unnamed

data class GeoLocationResult(
    val __typename: String,
    val geoLocationAttributes: GeoLocationSource,
) {
    override fun toString(): String =
        "Result(__typename=$__typename, geoLocationAttributes=$geoLocationAttributes)"
}
