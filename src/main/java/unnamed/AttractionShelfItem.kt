/*
 * Draws one attraction card of a shelf as a stacked Box: the thumbnail fills the width at a fixed
 * aspect ratio under a gradient, the optional rank number sits over its top, and the title sits
 * over its bottom-start corner. The whole card is clickable through data.onClick, and the fallback
 * image stands in while the thumbnail loads.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow

// An attraction shelf's card.

@Composable
fun AttractionShelfItem(
    data: AttractionCardData,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .onClick(data.onClick, null)
            .padding(bottom = AppTheme.spacing.small)
    ) {
        NetworkImage(
            image = data.thumbnailImageSource,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ImageAspectRatio.TWELVE_BY_NINETEEN.widthByHeightRatio)
                .clipImageCorners()
                .gradientOverlay(listOf(AppTheme.colors.overlayStart, AppTheme.colors.overlayEnd), 1f),
            placeholder = { AttractionImagePlaceholder(data) },
        )
        // The number is drawn only when topBadgePosition is non-null; with no alignment of its own
        // it takes the Box's default top-start corner.
        val number = data.topBadgePosition
        if (number != null) {
            ShelfNumber(
                number,
                Modifier
                    .padding(horizontal = AppTheme.spacing.medium)
                    .testTag("attraction_shelf_lbl_number"),
            )
        }
        // Drawn last, so it lies above the image and its gradient; a title longer than three lines
        // ends with an ellipsis.
        Text(
            text = data.title,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.xLarge)
                .testTag("attraction_shelf_lbl_title"),
            color = AppTheme.colors.onImageText,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
            style = AppTheme.typography.titleMedium,
        )
    }
}
