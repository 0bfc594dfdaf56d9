// Library copy of Material 3 Shapes (androidx.compose.material3.Shapes), out of the build: the build uses the library itself.
package unnamed

import androidx.compose.material3.ShapeDefaults

/**
 * Holds eight shape tokens. Each defaults to the matching ShapeDefaults value, so callers override
 * only the sizes they need.
 */
class Shapes(
  val extraSmall: ShapeToken = ShapeDefaults.extraSmall,
  val small: ShapeToken = ShapeDefaults.small,
  val medium: ShapeToken = ShapeDefaults.medium,
  val large: ShapeToken = ShapeDefaults.large,
  val extraLarge: ShapeToken = ShapeDefaults.extraLarge,
  val largeIncreased: ShapeToken = ShapeDefaults.largeIncreased,
  val extraLargeIncreased: ShapeToken = ShapeDefaults.extraLargeIncreased,
  val extraExtraLarge: ShapeToken = ShapeDefaults.extraExtraLarge
) {
  /**
   * Returns true only for another Shapes whose eight tokens all compare equal; the identity check
   * returns early for the same instance.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Shapes) return false
    if (extraSmall != other.extraSmall) return false
    if (small != other.small) return false
    if (medium != other.medium) return false
    if (large != other.large) return false
    if (extraLarge != other.extraLarge) return false
    if (largeIncreased != other.largeIncreased) return false
    if (extraLargeIncreased != other.extraLargeIncreased) return false
    if (extraExtraLarge != other.extraExtraLarge) return false
    return true
  }

  /**
   * Folds the eight token hashes in declaration order with multiplier 31, so instances that equals
   * accepts get the same hash; e.g. if every token hash is 0, the result is 0.
   */
  override fun hashCode(): Int {
    var result = extraSmall.hashCode()
    result = 31 * result + small.hashCode()
    result = 31 * result + medium.hashCode()
    result = 31 * result + large.hashCode()
    result = 31 * result + extraLarge.hashCode()
    result = 31 * result + largeIncreased.hashCode()
    result = 31 * result + extraLargeIncreased.hashCode()
    result = 31 * result + extraExtraLarge.hashCode()
    return result
  }

  /**
   * Renders each token as name=value, using each token's own toString.
   */
  override fun toString(): String {
    return "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, " +
      "largeIncreased=$largeIncreased, extraLarge=$extraLarge, " +
      "extralargeIncreased=$extraLargeIncreased, extraExtraLarge=$extraExtraLarge)"
  }
}
