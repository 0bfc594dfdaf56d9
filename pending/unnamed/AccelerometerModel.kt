/*
 * Holds two string readings and exposes them, a way to build a new instance, equality, hashing and
 * a text form through one dispatch method. equals, hashCode and toString each pass a fixed
 * selector to dispatch and cast the result, so they work only while each selector and the
 * FeatureFlags key lead to the matching branch.
 */
package unnamed

import flags.FeatureFlags

public class AccelerometerModel {
  @JvmField
  public val totalAcceleration: String

  @JvmField
  public val isMoving: String

  public constructor(totalAcceleration: String, isMoving: String) : super() {
    this.totalAcceleration=totalAcceleration
    this.isMoving=isMoving
  }

  /**
   * Branches 1 and 4 both return totalAcceleration, and 2 and 5 both return isMoving; a remainder
   * matching no branch gives null.
   */
  public fun dispatch(selector: Int, vararg args: Any?): Any? {
    // The runtime key decides which member a selector reaches
    val member = selector % (FeatureFlags.key() xor 0x8ee9e2a7.toInt())
    return when (member) {
      1 -> totalAcceleration
      2 -> isMoving
      3 -> AccelerometerModel(args[0] as String, args[1] as String)
      4 -> totalAcceleration
      5 -> isMoving
      242 -> {
        val other = args[0]
        var equal = true
        if (this !== other) {
          if (other is AccelerometerModel) {
            if (totalAcceleration != other.totalAcceleration || isMoving != other.isMoving) {
              equal = false
            }
          } else {
            equal = false
          }
        }
        equal
      }
      492 -> {
        // For "a" and "b" the hash is 97 * 31 + 98 = 3105.
        val hash = totalAcceleration.hashCode() * 31
        isMoving.hashCode() + hash
      }
      1055 -> Strings.concat("AccelerometerModel(totalAcceleration=", totalAcceleration, ", isMoving=", isMoving, ")")
      else -> null
    }
  }

  override fun equals(other: Any?): Boolean = dispatch(20942, other) as Boolean

  override fun hashCode(): Int = dispatch(71792) as Int

  override fun toString(): String = dispatch(60855) as String
}
