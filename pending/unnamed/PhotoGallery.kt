/*
 * Draws a two-tab photo gallery: a provider photos tab and a user photos tab, each labelled with
 * its count. An offline banner appears first when needed, then the tab row, then a horizontal
 * pager with one grid per tab. The pager starts on the tab matching fullScreenViewType. Fullscreen
 * mode fades the tab row and locks swiping.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velvizo.mobile.android.R

@Composable
fun PhotoGallery(
    modifier: Modifier,
    viewState: FullscreenConfirmedState,
    onPhotoClicked: () -> Unit,
    fullscreenPhotoInfo: (Photo) -> Unit,
) {
    // Tab order is relied on below: index 0 is the provider tab and index 1 the user tab, matching
    // the initial page choice and tabs[tabIndex].
    val tabs =
        arrayOf(
            PhotosCountTab(
                stringResource(id = R.string.orion_provider_photos_count, viewState.totalProviderPhotos),
            ),
            UserPhotosCountTab(
                stringResource(id = R.string.orion_traveler_photos_count, viewState.totalUserPhotos),
            ),
        )

    // PROVIDER selects page 0; every other view type selects page 1.
    val index = if (viewState.fullScreenViewType == FullScreenViewType.PROVIDER) 0 else 1

    // The initial page only takes effect when the state is first remembered. Later changes to
    // fullScreenViewType do not move the pager. The page count lambda gives 2.
    val pagerState = rememberPagerState(initialPage = index) { tabs.size }

    Column(modifier = modifier) {
        if (viewState.isOffline) {
            OfflineBanner()
        }

        AnimatedContent(
            targetState = viewState.isPhotosTabFullscreen,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "Tab transition animation",
        ) {
            // The same tab row is drawn for both target states, so a fullscreen toggle shows only
            // as a cross-fade.
            Tab(pagerState = pagerState, tabs = tabs)
        }

        // Swiping between tabs is disabled while the photos tab is fullscreen.
        HorizontalPager(
            state = pagerState,
            userScrollEnabled = !viewState.isPhotosTabFullscreen,
        ) { tabIndex ->
            PhotoVideoGrid(
                allTabs = tabs,
                currentActiveTab = tabs[tabIndex],
                viewState = viewState,
                onPhotoClicked = onPhotoClicked,
                onPhotoItemClick = fullscreenPhotoInfo,
            )
        }
    }
}
