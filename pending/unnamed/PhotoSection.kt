/*
 * Lays out a scrollable list of photo sections, with a close button drawn over it in the same Box.
 * The button's offset is animated toward a target computed from the button's measured height and
 * from the offset and size of the visible list item. The measured height comes back through an
 * onMeasured callback into remembered state. Updating that state recomputes the target, so the
 * button follows the list as it scrolls.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

val PhotoSectionSize: Float = 300f

@Composable
fun photoSectionContent(
    lazyListState: LazyListState,
    viewData: ArticleViewData,
    onSectionViewed: (Int) -> Unit,
    onImageClick: (Int, Image) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier,
) {
    // A null offset or size is treated as 0, so the target can always be computed.
    val itemOffset = visibleItemOffset(lazyListState) ?: 0
    val itemSize = visibleItemSize(lazyListState) ?: 0
    // Measured height of the close button, updated once it has been laid out.
    val closeButtonHeight = remember { mutableIntStateOf(0) }
    val closeButtonOffset = animatedCloseButtonOffset(
        closeButtonTarget(closeButtonHeight.intValue, itemSize, itemOffset)
    )
    Box(modifier = modifier) {
        val sectionArrangement = Arrangement.spacedBy(LocalAppTheme.current.dimensions.sectionSpacing)
        val bottomPadding = LocalScreenInsets.current.bottomPadding()
        LazyColumn(
            modifier = Modifier.padding(bottom = bottomPadding),
            state = lazyListState,
            verticalArrangement = sectionArrangement,
            content = remember(lazyListState, viewData, onImageClick, onSectionViewed) {
                PhotoListContentLambda(2, viewData, onImageClick, lazyListState, onSectionViewed)
            },
        )
        // This is remembered without keys, so one callback bound to closeButtonHeight lasts across
        // recompositions.
        val onCloseButtonMeasured = remember { CloseButtonMeasureLambda(closeButtonHeight, 0) }
        CloseButton(onClose, closeButtonOffset, Modifier.onMeasured(onCloseButtonMeasured))
    }
}
