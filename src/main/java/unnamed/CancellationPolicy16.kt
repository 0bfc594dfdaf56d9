/*
 * Holds a cancellation policy's text, whether free cancellation is allowed, and optional details
 * about it.
 */
package unnamed

public data class CancellationPolicy16(
  public val cancellationPolicyText: String?,
  public val freeCancellationAllowed: Boolean,
  public val freeCancellationDetails: FreeCancellationDetails?,
) {
  /**
   * The printed class name is CancellationPolicy1, not CancellationPolicy16.
   */
  override fun toString(): String =
      "CancellationPolicy1(cancellationPolicyText=" + cancellationPolicyText +
          ", freeCancellationAllowed=" + freeCancellationAllowed +
          ", freeCancellationDetails=" + freeCancellationDetails + ")"
}
