/*
 * Value holder that pairs an optional policy text with its type, compared and hashed by both
 * fields.
 */
package unnamed

public class CancellationPolicy(
  public val text: String?,
  public val type: CancellationPolicyType2,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CancellationPolicy) return false
    if (text != other.text) return false
    if (type != other.type) return false
    return true
  }

  override fun hashCode(): Int {
    // A null text hashes as 0, so two policies with null text and equal type hash alike.
    var result = text?.hashCode() ?: 0
    result = 31 * result + type.hashCode()
    return result
  }

  override fun toString(): String = "CancellationPolicy(text=$text, type=$type)"
}
