/*
 * Data pair of a type name string and a geo location source.
 */
package unnamed

public data class Hometown(
  public val __typename: String,
  public val geoLocationAttributes: GeoLocationSource,
)
