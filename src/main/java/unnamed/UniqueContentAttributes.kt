/*
 * Groups optional brief and long descriptions, insider tips and highlights as AmendmentAttributes.
 */
package unnamed

data class UniqueContentAttributes(
    val briefDescription: BriefDescription?,
    val longDescription: InsiderTips?,
    val insiderTips: InsiderTips?,
    val highlights: List<Any?>?
) : AmendmentAttributes
