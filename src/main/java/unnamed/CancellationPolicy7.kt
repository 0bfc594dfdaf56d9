/*
 * Holds a cancellation policy's text, free-cancellation flag and details, with equals, hashCode
 * and toString written out by hand over all three fields.
 */
package unnamed

class CancellationPolicy7(
  val cancellationPolicyText: String?,
  val freeCancellationAllowed: Boolean,
  val freeCancellationDetails: FreeCancellationDetails?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is CancellationPolicy7) {
      return false
    }
    // The != comparison lets two null values match; non-null values are compared with their
    // equals.
    if (cancellationPolicyText != other.cancellationPolicyText) {
      return false
    }
    return if (freeCancellationAllowed != other.freeCancellationAllowed) {
      false
    } else if (freeCancellationDetails != other.freeCancellationDetails) {
      false
    } else true
  }

  override fun hashCode(): Int {
    // Null fields hash to 0. For example, null text, a false flag and null details give
    // (0*31+1237)*31+0 = 38347.
    var result = cancellationPolicyText?.hashCode() ?: 0
    result = 31 * result + freeCancellationAllowed.hashCode()
    result = 31 * result + (freeCancellationDetails?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CancellationPolicy1(cancellationPolicyText=$cancellationPolicyText, freeCancellationAllowed=$freeCancellationAllowed, freeCancellationDetails=$freeCancellationDetails)"
  }
}
