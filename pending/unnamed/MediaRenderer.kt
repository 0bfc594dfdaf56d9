/*
 * Chooses the composable and width for each card type in a lazy list item. Most widths are fixed
 * base values multiplied by a scale read from windowSizeLocal: getSizeScale steps 1.0, 1.1, 1.2
 * and getSpacingScale 1.0, 1.05, 1.1 across COMPACT, MEDIUM and LARGE. Small product cards instead
 * fill a fraction of the parent width, and CTA cards are not scaled at all.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object MediaRenderer {
    /**
     * Base widths before scaling; e.g. thumbnailLarge 240 on a LARGE window becomes 240 × 1.2 =
     * 288.
     */
    val thumbnailSmall = 100f
    val thumbnailMedium = 180f
    val thumbnailSquare = 133f
    val thumbnailLarge = 240f
    val thumbnailCompact = 120f
    val thumbnailWide = 300f

    @Composable
    fun getSizeScale(): Float {
        // The as cast throws ClassCastException if the local holds anything but a ScaleSize.
        val windowSize = WishlistScreenKt3.windowSizeLocal.current as ScaleSize
        return when (windowSize) {
            ScaleSize.COMPACT -> 1.0f
            ScaleSize.MEDIUM -> 1.1f
            ScaleSize.LARGE -> 1.2f
        }
    }

    @Composable
    fun getSpacingScale(): Float {
        val windowSize = WishlistScreenKt3.windowSizeLocal.current as ScaleSize
        return when (windowSize) {
            ScaleSize.COMPACT -> 1.0f
            ScaleSize.MEDIUM -> 1.05f
            ScaleSize.LARGE -> 1.1f
        }
    }

    @Composable
    fun LazyListItemScope.renderMediaItem(data: BaseCardData, windowSize: Int, fullSize: Boolean, modifier: Modifier) {
        when (data) {
            is ThumbnailCardData -> {
                val sizeScale = getSizeScale()
                ProductUtils.ThumbnailCard(data, modifier.width(thumbnailSmall * sizeScale))
            }
            is AttractionCardData -> {
                val sizeScale = getSizeScale()
                AttractionCardUtils.attractionPhoto(data, modifier.width(thumbnailMedium * sizeScale))
            }
            is GeoCardData -> {
                val sizeScale = getSizeScale()
                ByteCodec.productPhoto(data, modifier.width(thumbnailSquare * sizeScale))
            }
            is ImageCardData -> {
                val sizeScale = getSizeScale()
                ScreenComposablesKt.OptionalImage(data, windowSize, modifier.width(thumbnailLarge * sizeScale))
            }
            is SmallProductCardData -> {
                // Unless fullSize, the card fills 85%, 80% or 75% of the parent width from COMPACT
                // to LARGE; with fullSize it fills the whole width.
                val modifier = if (!fullSize) {
                    val windowSize = WishlistScreenKt3.windowSizeLocal.current as ScaleSize
                    val windowWidthFraction = when (windowSize) {
                        ScaleSize.COMPACT -> 0.85f
                        ScaleSize.MEDIUM -> 0.8f
                        ScaleSize.LARGE -> 0.75f
                    }
                    this.fillParentMaxWidth(modifier, windowWidthFraction)
                } else {
                    this.fillParentMaxWidth(modifier, 1.0f)
                }
                // The test tag is added after the width, on the already-sized modifier.
                val finalModifier = modifier.withTestTag(data.automationId)
                CursorUtil.SmallProductCard(data, finalModifier)
            }
            is CtaCardData -> {
                // Uses the caller's modifier as given, styled but with no window-size scaling.
                BookingUiHelpers.CtaCard(
                    CtaCardModifiers.styled(modifier, CtaCardStyles.primary, CtaCardVariants.standard),
                    data.text,
                    data.ctaAction
                )
            }
            is ReviewCardData -> {
                val sizeScale = getSizeScale()
                // The scaled width goes in as its own argument, not on the modifier.
                UiHelpersKt.RoundedCardContent(data, thumbnailWide * sizeScale, modifier)
            }
            is InDestinationCardData -> {
                // These two card types scale by the smaller spacing factor; e.g. cardWidth on
                // MEDIUM is multiplied by 1.05, not 1.1.
                val sizeScale = getSpacingScale()
                InDestinationCards.InDestinationCard(data, modifier.width(InDestinationCards.cardWidth * sizeScale))
            }
            is RecentlyViewedCardData -> {
                val sizeScale = getSpacingScale()
                AppUtilsKt3.OptionalContent(data, modifier.width(RecentlyViewedCards.cardWidth * sizeScale))
            }
        }
    }
}
