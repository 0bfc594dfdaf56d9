package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvizo.mobile.android.R
import androidx.navigation.NavController

/** The product page's list state (PdpScreen's rememberLazyListState), as PdpSnackbarContent and the header item name it. */
typealias CalendarHolder = CalendarStore

/** An index kept across compositions (the page list's last scrolled-to item, a chosen list entry): Compose's MutableIntState. */
typealias RotatingIndexHolder = androidx.compose.runtime.MutableIntState

/**
 * The loaded product page under the full-screen photos (PdpSnackbarContent's content): the page's list, with the
 * header gallery, the offline bar, the summary, the sections and the shelves as PdpLazyColumnContent adds them, on
 * [listState]. [callbacks] and [navController] go to its items; [viewModel], [context] and [dimensionsState] are
 * the page's, handed on as PdpSnackbarContent captures them.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PdpContent(
    state: LoadedState4,
    viewModel: PdpViewModel,
    listState: CalendarHolder,
    navController: NavController,
    callbacks: PdpCallbacks,
    context: Context,
    dimensionsState: MutableState<ScreenDimensions>,
) {
    val coroutineScope = rememberCoroutineScope()
    // The list's last scrolled-to item, for the sections' visibility tracking.
    val lastIndex = remember { mutableIntStateOf(-1) } // chosen: not shown in the code
    // How far the header item has scrolled up (0 once it has left the list).
    val headerOffset = remember(listState) {
        derivedStateOf { if (listState.firstVisibleItemIndex == 0) listState.firstVisibleItemScrollOffset else 0 }
    }
    Column(modifier = Modifier.fillMaxSize()) {
        PdpTopNavBar(viewModel.topNavBarState(state.data))
        LazyColumn(state = listState, modifier = Modifier.weight(1f)) {
            PdpLazyColumnContent(
                state.data,
                callbacks,
                navController,
                headerOffset.value, // the header's scroll offset, for its gallery's parallax (HeaderImageDrawBlock)
                0.5f, // chosen: not shown in the code (the header gallery moves at half the list's speed)
                listState,
                coroutineScope,
                0f, // chosen: not shown in the code
                dimensionsState.value.bottom.value, // chosen: not shown in the code (the list ends above the page's bottom position)
                lastIndex,
            ).invoke(this)
        }
        // The sticky footer under the list: the lowest price and the call to action, which (like the lowest price
        // guarantee button, as PdpFooter says) opens the availability check.
        PdpFooter(
            data = state.data.stickyFooterData.copy(ctaLabel = stringResource(R.string.velvizo_pdp_check_availability_button_title)),
            onCheckAvailabilityClick = callbacks.onCheckAvailabilityClick,
            onFooterCtaClick = callbacks.onCheckAvailabilityClick,
            isCtaEnabled = true, // chosen: not shown in the code (the loaded page's call to action is always enabled)
            modifier = Modifier,
        )
    }
}
