/*
 * Pairs an age band with a count; toString labels it PaxMix.
 */
package unnamed

data class PaxMix2(
    val ageBand: AgeBand4,
    val count: Int
) {
    override fun toString(): String = "PaxMix(ageBand=$ageBand, count=$count)"
}
