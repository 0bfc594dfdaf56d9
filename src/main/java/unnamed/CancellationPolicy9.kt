/*
 * Pairs a GraphQL __typename with a cancellation policy fragment; toString prints it under the
 * name CancellationPolicy.
 */
package unnamed

public data class CancellationPolicy9(
  public val __typename: String,
  public val cancellationPolicyFragment: CancellationPolicyFragment,
) {
  override fun toString(): String =
      "CancellationPolicy(__typename=$__typename, cancellationPolicyFragment=$cancellationPolicyFragment)"
}
