/*
 * Age band with its age range, minimum and maximum counts per booking, and whether it counts as an
 * adult; toString labels it AgeBand.
 */
package unnamed

data class AgeBandConfig(
    val ageBand: GeneratedAgeBand,
    val minAge: Int,
    val maxAge: Int,
    val minPerBooking: Int,
    val maxPerBooking: Int,
    val countableAsAdult: Boolean
) {
    override fun toString(): String {
        return "AgeBand(ageBand=$ageBand, minAge=$minAge, maxAge=$maxAge, minPerBooking=$minPerBooking, maxPerBooking=$maxPerBooking, countableAsAdult=$countableAsAdult)"
    }
}
