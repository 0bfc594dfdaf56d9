/*
 * Draws a wishlist detail screen: a scrolling item list under a collapsing toolbar, with an
 * optional share overlay. The list's scroll position and the toolbar's measured height go into
 * rememberCollapseOffset. Its result drives rememberCollapsedFraction, and that fraction sets the
 * toolbar's background alpha, the back button, a boolean passed to CollapsingToolbar and whether a
 * divider shows. The toolbar actions are chosen from viewData's sharing and ownership flags.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import kotlin.collections.buildList

@Composable
fun TripShareCard(
    viewData: WishlistDetailsViewData,
    onCloseShareInfoBanner: () -> Unit,
    onCloseShareOverlay: () -> Unit,
    onBackButtonClick: () -> Unit,
    onShareButtonClick: () -> Unit,
    onDeleteButtonClick: () -> Unit,
    onEditButtonClick: (String) -> Unit,
    modifier: Modifier,
) {
    // Holds the toolbar column's last measured height, which onSizeChanged below writes. It stays
    // 0 until the toolbar has been measured, and each change of height recomposes the screen with
    // the new value.
    val dragOffsetY = remember {
        mutableIntStateOf(0)
    }
    val lazyListState = rememberLazyListState()
    // Both values fall back to 0 when the helpers return null, so an unmeasured list counts as
    // index 0, offset 0.
    val scrollIndex = scrollIndexOrNull(lazyListState) ?: 0
    val scrollOffset = scrollOffsetOrNull(lazyListState) ?: 0

    val maxValue = rememberCollapseOffset(dragOffsetY.intValue, scrollOffset, scrollIndex)
    val floatValue = rememberCollapsedFraction(maxValue)
    val dp = LocalSpacing.current.large
    val LocalRestrictionEnforcer = LocalSpacing.current.medium
    val hasMap1: Arrangement.Vertical =
        if (viewData.isSpaced) SpacedByArrangement(LocalSpacing.current.small) else Arrangement.Top
    val isWishlistOwner = viewData.isWishlistOwner
    // Children of a Box draw in order, so the toolbar sits over the list and the overlay sits over
    // both.
    Box(modifier = modifier.screenContainer()) {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            state = lazyListState,
            verticalArrangement = hasMap1,
        ) {
            wishlistItems(viewData, maxValue, scrollIndex, dp, LocalRestrictionEnforcer, onCloseShareInfoBanner)
        }
        Column {
            val hasTripPrice = viewData.wishlistId
            // This is true only when the fraction is exactly 0, and every toolbar button receives
            // it.
            val isRecap = floatValue == 0.0f
            // Toolbar actions depend on sharing and ownership
            val buttons = buildList<@Composable () -> Unit> {
                // Share and delete exclude each other. A shareable list the user owns gets share,
                // then edit. An unshareable owned list gets delete, then edit. An unshareable list
                // the user does not own gets no actions.
                if (viewData.isShareable) {
                    add { ShareWishlistButton(onShareButtonClick, isRecap) }
                }
                if (!viewData.isShareable && isWishlistOwner) {
                    add { DeleteWishlistButton(onDeleteButtonClick, isRecap) }
                }
                if (isWishlistOwner) {
                    add { EditWishlistButton(onEditButtonClick, hasTripPrice, isRecap) }
                }
            }
            val baseModifier = Modifier
            val labelDelta = colorWithAlpha(floatValue, LocalColors.current.background)
            val shape = RectangleShape
            // The background is applied before the status-bar padding, so its colour fills the
            // inset area too.
            val yOffsetPx = baseModifier.background(labelDelta, shape)
            val insetModifier = yOffsetPx.windowInsetsPadding(WindowInsets.statusBars)
            // Feeds the toolbar's height back into dragOffsetY, which closes the loop with
            // rememberCollapseOffset.
            val drawShapeWithHole = insetModifier.onSizeChanged { size -> dragOffsetY.intValue = size.height }
            CollapsingToolbar(
                { BackNavigationButton(onBackButtonClick, floatValue) }, drawShapeWithHole, null, null,
                colorWithAlpha(floatValue, LocalColors.current.background), 0L, floatValue == 1.0f,
                false, buttons
            )
            // The divider appears only when the fraction is exactly 1 and the wishlist has
            // content.
            if (floatValue == 1.0f && !viewData.isEmpty) {
                ToolbarDivider()
            }
        }
        if (viewData.showShareOverlay) {
            ShareWishlistOverlay(isWishlistOwner, { onCloseShareOverlay() })
        }
    }
}
private val previewThumbnailSource = sampleThumbnailSource()
private val previewButtonVariant = ButtonVariant.PRIMARY
private val previewBtnClick: () -> Unit = {}
private val previewOnClick: () -> Unit = {}
private val previewOnSaveClick: () -> Unit = {}
private val previewFallbackImage = FallbackImage.GENERIC_SMALL
val PreviewSpacing = 2f
