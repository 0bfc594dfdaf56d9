/*
 * Pairs a GraphQL __typename with its DurationFragment, hashing both with factor 31 and printing
 * under the name Duration.
 */
package unnamed

data class Duration4(
    val __typename: kotlin.String,
    val durationFragment: DurationFragment,
) {
    override fun hashCode(): kotlin.Int {
        var result = __typename.hashCode()
        result = 31 * result + durationFragment.hashCode()
        return result
    }

    override fun toString(): kotlin.String =
        "Duration(__typename=$__typename, durationFragment=$durationFragment)"
}
