/*
 * Holds a typename and its debug-info attributes, with value equality over both fields. The hash
 * is 31 times the typename hash plus the attributes hash, and toString labels the type DebugInfo.
 */
package unnamed

class DebugInfo2(
  val typename: String,
  val debugInfoAttributes: StrategyCriteria,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DebugInfo2) return false

    if (typename != other.typename) return false
    if (debugInfoAttributes != other.debugInfoAttributes) return false

    return true
  }

  override fun hashCode(): Int {
    var result = typename.hashCode()
    result = 31 * result + debugInfoAttributes.hashCode()
    return result
  }

  override fun toString(): String =
      "DebugInfo(__typename=$typename, debugInfoAttributes=$debugInfoAttributes)"
}
