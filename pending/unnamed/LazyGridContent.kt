/*
 * Renders the grid screen: it tells callbacks whenever the first visible item moves past index 0
 * or back. It wraps LazyGridBody in ScrollableContent, giving it the scroll-to-top click callback
 * and setting visible while the grid scrolls up. isRefined passes to the body whether the
 * refinement status is Refined.
 */
@file:JvmName("LazyGridContent")
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

val minSize = 300f

@Composable
internal fun showLazyGrid(
    viewState: TtdViewState,
    callbacks: TtdCallbacks,
    lazyGridState: GridScrollState
) {
    // Because of derivedStateOf, the flag changes only when crossing index 0, so the
    // LaunchedEffect restarts then and not on every scroll.
    val scrollToTopVisible by remember { derivedStateOf { lazyGridState.firstVisibleItemIndex > 0 } }
    LaunchedEffect(scrollToTopVisible) {
        callbacks.onScrollToTopVisibleChanged(scrollToTopVisible)
    }
    val isRefined = viewState.refinementStatus == RefinementStatus.Refined
    val scrollingUp = lazyGridState.isScrollingUp()
    ScrollableContent(
        modifier = null,
        onClick = callbacks.onScrollToTopClick,
        visible = scrollingUp
    ) {
        LazyGridBody(viewState, callbacks, lazyGridState, isRefined)
    }
}
