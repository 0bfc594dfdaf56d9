package unnamed

/**
 * A click on one element of a screen, as AvailabilityFragmentLambda tracks the tour option's full description
 * (product code, element "availability_full_description", read more or show less, the option).
 */
data class ElementClickEvent(
    val productCode: String,
    val element: String,
    val action: DescriptionClickAction,
    val option: String,
) : AnalyticsEvent() {
    // chosen: not shown in the code (the event's label and keys)
    override val label: String
        get() = "vi_element_click"

    override fun emptyMapFor(
        customerGeo: String?,
        analyticsContext: AnalyticsContext?,
        paramsType: ParamsType
    ): Map<String, Any?> = mapOf(
        "product_code" to productCode,
        "element" to element,
        "action" to action.name.lowercase(),
        "option" to option,
    )
}
