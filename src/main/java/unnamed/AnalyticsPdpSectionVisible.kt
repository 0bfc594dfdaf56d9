/*
 * Analytics event labelled vi_pdp_section_visible. emptyMapFor ignores its arguments and always
 * returns the product code and the section's analyticsName.
 */
package unnamed

data class AnalyticsPdpSectionVisible(
    val productCode: String,
    val sectionName: SectionName,
) : ComposeUiUtils2() {

    override val label: String
        get() = "vi_pdp_section_visible"

    override fun emptyMapFor(eventName: String?, context: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> {
        return mapOf(
            "product_code" to productCode,
            "section_name" to sectionName.analyticsName
        )
    }
}
