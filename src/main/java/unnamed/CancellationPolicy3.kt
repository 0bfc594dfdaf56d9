/*
 * Immutable cancellation-policy record whose toString prints under the name CancellationPolicy and
 * lists all five fields in declaration order; equality and hashing stay the data-class defaults.
 */
package unnamed

public data class CancellationPolicy3(
  public val freeCancellation: Boolean,
  public val localizedConditions: List<String>?,
  public val policyCategory: String,
  public val policyDescription: String,
  public val policyType: CancellationPolicyTypeDto,
) {
  override fun toString(): String =
      "CancellationPolicy(freeCancellation=" + freeCancellation + ", localizedConditions=" +
          localizedConditions + ", policyCategory=" + policyCategory + ", policyDescription=" +
          policyDescription + ", policyType=" + policyType + ")"
}
