// Library copy of kotlinx-datetime's fractional-second format directive (nanosecond field, nine digits, zero padding pattern); nothing in the app names it, out of the build: the build uses the library itself (kotlinx-datetime).
package unnamed

class ZeroPaddingShape : ZeroPaddingBase(TimeFields.nanoField, zeros) {
  val major: Int = 1
  val size: Int = 9

  /**
   * Equality and hash use only major and size, which never change, so all instances are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other is ZeroPaddingShape) {
      if (major == other.major && size == other.size) {
        return true
      }
    }
    return false
  }

  override fun hashCode(): Int {
    return major * 31 + size
  }

  companion object {
    val zeros: List<Int>
    val pattern: List<Int>

    init {
      zeros = listOf(0, 0, 0, 0, 0, 0, 0, 0, 0)
      pattern = listOf(2, 1, 0, 2, 1, 0, 2, 1, 0)
    }
  }
}
