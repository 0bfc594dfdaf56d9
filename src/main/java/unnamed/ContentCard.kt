/*
 * Immutable value that bundles a content card's placement, weight, type and base data with its
 * impression and click logging callbacks.
 */
package unnamed

data class ContentCard(
    val variant: BookingUiHelpers,
    val screenType: ScreenType,
    val screenPosition: ScreenPosition,
    val weight: Int,
    val group: Boolean,
    val cardType: ContentCardType,
    val baseCardData: BaseCardData,
    val logImpression: CardLogCallback,
    val logClick: CardLogCallback
)
