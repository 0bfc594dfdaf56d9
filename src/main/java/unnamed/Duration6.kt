/*
 * GraphQL-style duration with its __typename and nullable fixed and flexible variants; toString
 * labels it Duration.
 */
package unnamed

data class Duration6(
    val __typename : String,
    val onFixedDuration : OnFixedDuration?,
    val onFlexibleDuration : OnFlexibleDuration?
) {
    override fun toString(): String =
        "Duration(__typename=$__typename, onFixedDuration=$onFixedDuration, onFlexibleDuration=$onFlexibleDuration)"
}
