/*
 * Wraps a name, with equality, hash code and string form all taken from it alone.
 */
package unnamed

public class NamedValue(public val name: String) {
  override fun equals(other: Any?): Boolean {
    if (other is NamedValue) {
      return name == other.name
    }
    return false
  }

  override fun hashCode(): Int = name.hashCode()

  override fun toString(): String = name
}
