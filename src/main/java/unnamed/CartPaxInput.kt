/*
 * Pairs an age band with a count as one cart input.
 */
package unnamed

data class CartPaxInput(
    val ageBand: AgeBand4,
    val count: Int
)
