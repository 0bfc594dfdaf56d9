/*
 * Pairs an AgeBand3 value with an integer count for that band.
 */
package unnamed

data class PaxInput(
    val ageBand: AgeBand3,
    val count: Int
)
