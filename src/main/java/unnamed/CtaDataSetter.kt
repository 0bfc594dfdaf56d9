package unnamed

/**
 * A view that shows a list of CTAs (VtrCtaListContainer, VtrTicketCtaListContainer): the cards and
 * UiHelpers2.bindSectionViews hand it the list to show, or null to clear it.
 */
interface CtaDataSetter {
    fun setCtaData(ctaList: List<CtaItemData>?)
}
