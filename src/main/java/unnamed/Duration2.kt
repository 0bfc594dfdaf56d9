/*
 * Pairs a GraphQL __typename with its DurationFragment, and toString labels the pair Duration.
 */
package unnamed

data class Duration2(
    val __typename: String, val durationFragment: DurationFragment
) {
    override fun toString(): String {
        return "Duration(__typename=" + __typename + ", durationFragment=" + durationFragment + ")"
    }
}
