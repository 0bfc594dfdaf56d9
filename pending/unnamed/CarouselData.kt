/*
 * Holds a carousel section's id, title, items and optional callbacks for snapping, item views, a
 * show-more button and background, passing its id to SectionData.
 */
package unnamed

data class CarouselData(
    val id: String,
    val title: String,
    val items: List<CarouselItem>,
    val onCarouselSnapped: ((CarouselSnapData) -> Unit)?,
    val onItemViewed: ((CarouselImpressionData) -> Unit)?,
    val repeatSnapCallback: Boolean = false,
    val showMoreCtaData: ((SendMessageMetaData, MTButton) -> Unit)? = null,
    val initialPosition: Int = 0,
    val background: ((SendMessageMetaData, BackgroundColor) -> Unit)? = null
) : SectionData(id)
