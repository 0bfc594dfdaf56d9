package unnamed

/**
 * Tracked each time the signup form's CRM e-mail checkbox is toggled (SelectorFunctionReference 22).
 * The label and the "source" key follow the other vi_ events; chosen: not shown in the code.
 */
data class CrmOptInEvent(
    val source: OptInSource,
) : AnalyticsEvent() {
    override val label: String
        get() = "vi_crm_opt_in"

    override fun emptyMapFor(name: String?, context: AnalyticsContext?, paramsType: ParamsType): Map<String, Any?> =
        mapOf("source" to source.value)
}
