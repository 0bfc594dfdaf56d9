package unnamed

/**
 * The product page's sticky footer data (PdpViewData.stickyFooterData; PdpFooter names it FooterData): the lowest
 * price and the amount paid at the destination, formatted (null when the response gives none), whether the product
 * can be booked, and the call to action's label (a resource text, set where the page draws the footer: PdpContent).
 */
data class StickyFooterData(
    val price: String? = null,
    val destinationPrice: String? = null,
    val isAvailable: Boolean = true,
    val ctaLabel: String = "",
)
