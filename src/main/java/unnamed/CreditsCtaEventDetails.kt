/*
 * Analytics event details for a credits call to action, exposed as a map with snake_case keys.
 */
package unnamed

data class CreditsCtaEventDetails(
    val creditsStatus: String?,
    val creditsAmount: Double?,
    val creditsIssued: Double?,
    val creditsCurrency: String?,
) : ValueMapProvider {
    /**
     * Null fields stay in the map as null values rather than being dropped.
     */
    override fun getValueMap(): Map<String, Any?> = mapOf(
        "credits_status" to creditsStatus,
        "credits_amount" to creditsAmount,
        "credits_issued" to creditsIssued,
        "credits_currency" to creditsCurrency,
    )
}
