/*
 * Small product card data: the shared card fields plus rating, review count, an automation id and
 * a click callback. Among its declared fields, only the fallback image may be null.
 */
package unnamed

data class SmallProductCardData(
    override val productId: String,
    override val imageSource: UrlSource2,
    override val fallbackImageSource: LocalSource2? = null,
    override val title: String,
    val subtitle: String,
    val rating: Float,
    val reviewCount: Int,
    val showSimplifiedRatings: Boolean,
    val automationId: String,
    val onClick: TicketClickCallback,
) : BaseCardData(productId)
