/*
 * Shows explore items in a scrolling column and asks for more through onLoadMore once the last
 * item comes into view. It scrolls back to the top whenever viewData.content changes. A derived
 * flag read from the list layout drives the load-more effect.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

@Composable
fun ExploreList(
    viewData: ConversationListViewData,
    onItemClick: (ExploreProductItemData) -> Unit,
    onLoadMore: () -> Unit,
    modifier: Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()

    // True once the last item of the list is visible.
    val reachedEnd = remember {
        // derivedStateOf recomputes on every scroll but only notifies readers when the Boolean
        // flips, so scrolling alone does not rerun the effect below.
        derivedStateOf {
            val lastVisibleItem = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()
            // With 20 items and index 19 visible this is true; an empty list has no visible item,
            // so it stays false.
            lastVisibleItem != null && lastVisibleItem.index == lazyListState.layoutInfo.totalItemsCount - 1
        }
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = LocalAppTheme.current.spacing.listPadding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        exploreListItems(viewData, onItemClick)
    }

    // Keyed on the content, so each new content list starts from the first item rather than the
    // old scroll offset.
    LaunchedEffect(viewData.content) {
        coroutineScope.launch { lazyListState.scrollToItem(0) }
    }

    // Keyed on the flag, so onLoadMore runs once per change to true; a list short enough to fit
    // the screen triggers it right after first layout.
    LaunchedEffect(reachedEnd.value) {
        if (reachedEnd.value) onLoadMore()
    }
}
