/*
 * Holds the pax rules, optional traveller booking questions as raw maps, and cancellation policy.
 * Its toString prints it under the name Product.
 */
package unnamed

data class Product6(
    val paxRules: PaxRules2,
    val travellerBookingQuestions: List<Map<String, Any>>?,
    val cancellationPolicy: CancellationPolicy6
) {
    override fun toString(): String =
        "Product(paxRules=$paxRules, travellerBookingQuestions=$travellerBookingQuestions, cancellationPolicy=$cancellationPolicy)"
}
