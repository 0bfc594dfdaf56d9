/*
 * Base for a list of longs in which only the first size entries of values count. equals, hashCode
 * and toString ignore any spare capacity past size.
 */
package unnamed

abstract class LongArrayList {
  @JvmField
  public var values: LongArray = longArrayOf()

  @JvmField
  public var size: Int = 0

  override fun equals(other: Any?): Boolean {
    if (other !is LongArrayList) return false
    if (other.size != size) return false
    // Lists with different backing capacity but equal first size elements compare equal.
    for (i in 0 until size) {
      if (values[i] != other.values[i]) {
        return false
      }
    }
    return true
  }

  override fun hashCode(): Int {
    var result = 0
    for (i in 0 until size) {
      // A sum of 31 times each hash does not depend on order, so [1, 2] and [2, 1] hash the same.
      result += 31 * values[i].hashCode()
    }
    return result
  }

  override fun toString(): String {
    val buffer = StringBuilder()
    buffer.append("[")
    for (i in 0 until size) {
      val value = values[i]
      // The first element gets no separator, which gives "[1, 2, 3]"; an empty list gives "[]".
      when(i) {
        0 -> {
        }
        else -> buffer.append(", ")
      }
      buffer.append(value)
    }
    buffer.append("]")
    return buffer.toString()
  }
}
