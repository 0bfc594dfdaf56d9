/*
 * Analytics event recorded when the user continues after adding travellers, labelled
 * vi_add_traveller_continue. It reports the transaction, the current and total passenger counts,
 * the number added per passenger type, and whether additional details are mandatory.
 */
package unnamed

data class AnalyticsAddTravellerContinue(
    val transactionId: String,
    val currentPax: Int,
    val totalPax: Int,
    val adultPaxAdded: Int?,
    val childPaxAdded: Int?,
    val infantPaxAdded: Int?,
    val seniorPaxAdded: Int?,
    val youthPaxAdded: Int?,
    val additionalDetailsMandatory: Boolean,
) : ComposeUiUtils2() {
    override val label: String get() = "vi_add_traveller_continue"

    /**
     * Ignores all three arguments and returns the same map each time; counts that are null stay in
     * the map as null values.
     */
    override fun emptyMapFor(
        adapter: String?,
        cq: AnalyticsContext?,
        paramsType: ParamsType,
    ): Map<String, Any?> {
        return mapOf(
            "transaction_id" to transactionId,
            "current_pax" to currentPax,
            "total_pax" to totalPax,
            "adult_pax_added" to adultPaxAdded,
            "child_pax_added" to childPaxAdded,
            "infant_pax_added" to infantPaxAdded,
            "senior_pax_added" to seniorPaxAdded,
            "youth_pax_added" to youthPaxAdded,
            "additional_details_mandatory" to additionalDetailsMandatory,
        )
    }
}
