/*
 * Packages one consent decision as an analytics event: where it came from plus the choice for each
 * of five consent categories, sent under a fixed label.
 */
package unnamed

/**
 * Being a data class, two decisions with the same source and categories are equal and hash alike.
 */
data class AnalyticsConsentDecision(
    val source: ConsentSource,
    val strictlyNecessary: ConsentCategory,
    val performance: ConsentCategory,
    val functional: ConsentCategory,
    val targetting: ConsentCategory,
    val socialMedia: ConsentCategory
) : AnalyticsEvent() {

    override val label: String
        get() = "vi_consent_decision"

    /**
     * Analytics params: the analytics name of the source and of each consent category.
     */
    override fun emptyMapFor(
        type: String?,
        context: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, String> = mapOf(
        "source" to source.analyticsName,
        "strictly_necessary" to strictlyNecessary.analyticsName,
        "performance" to performance.analyticsName,
        "functional" to functional.analyticsName,
        "targetting" to targetting.analyticsName,
        "social_media" to socialMedia.analyticsName
    )
}
