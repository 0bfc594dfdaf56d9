/*
 * Holds an optional latitude and longitude pair with value-based equality, hash and text form.
 */
package unnamed

public class NearbyLocationInput(
  /**
   * The latitude of the point
   */
  public val latitude: Double?,
  /**
   * The longitude of the point
   */
  public val longitude: Double?,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NearbyLocationInput) return false
    // Values are compared as boxed objects, so NaN equals NaN, 0.0 differs from -0.0, and two
    // nulls are equal.
    if ((latitude as Any?) != (other.latitude as Any?)) return false
    if ((longitude as Any?) != (other.longitude as Any?)) return false
    return true
  }

  public override fun hashCode(): Int {
    // A null coordinate adds 0, so two nulls hash to 0.
    var result = latitude?.hashCode() ?: 0
    result = 31 * result + (longitude?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): String = "NearbyLocationInput(latitude=$latitude, longitude=$longitude)"
}
