@file:Suppress("UNCHECKED_CAST")
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R
import kotlinx.coroutines.launch

// The wishlists tab's (WishlistContent's) top bar and pager, in plain Compose.

/** The theme's screen dimensions as WishlistContent reads them (`dimensions.bottomInset`, the snackbar's lift). */
object WishlistScreenDimensions {
    const val bottomInset = 0f // chosen: not shown in the code (no bottom UI overlaps the tab's content)
}

val DimensTokens.dimensions: WishlistScreenDimensions get() = WishlistScreenDimensions

/**
 * The top bar (kind 10): the tabs over the pager (a tap scrolls to that page) and, on the wishlists
 * page, the edit action, which toggles the view model's edit mode (startEditMode); in edit mode it
 * shows how many wishlists are selected.
 */
class WishlistTopBarLambda(
    private val pagerState: PagerState,
    private val editState: State<Any?>,
    private val deleteState: State<Any?>,
    private val myWishlistsVm: MyWishlistsViewModel,
    private val listState: State<Any?>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call { TopBar() }

    @Composable
    private fun TopBar() {
        val scope = rememberCoroutineScope()
        val tabs = buildTabItems(androidx.compose.runtime.currentComposer)
        Column(Modifier.fillMaxWidth()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                Text(stringResource(R.string.orion_wishlist), Modifier.weight(1f).padding(vertical = 12.dp))
                val loaded = listState.value as? MyWishlistsState.WishlistUpdated
                if (pagerState.currentPage == 0 && loaded != null && loaded.data.wishlists.isNotEmpty()) {
                    val editing = editState.value == true
                    if (editing) {
                        val selected = (deleteState.value as? Map<*, *>)?.size ?: 0
                        Text(selected.toString(), Modifier.padding(vertical = 12.dp))
                    }
                    TextButton(onClick = { myWishlistsVm.startEditMode() }) {
                        Text(stringResource(if (editing) R.string.tf_tfios_common_done else R.string.orion_edit))
                    }
                }
            }
            TabRow(selectedTabIndex = pagerState.currentPage) {
                tabs.forEachIndexed { index, tab ->
                    androidx.compose.material.Tab(
                        selected = pagerState.currentPage == index,
                        onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                        text = { Text(tab.title) },
                    )
                }
            }
        }
    }
}

/**
 * The pager under the top bar: page 0 is the user's wishlists (MyWishlistsViewModel's rows, loaded
 * each time it shows; a tap goes to the row's onClick, i.e. fetchWish: open or select), page 1 the
 * recently viewed page.
 */
class WishlistPagerContent(
    private val modifier: Modifier,
    private val showWishlistDrawer: MutableValueState,
    private val pagerState: PagerState,
    private val tabs: Array<Tab>,
    private val myWishlistsVm: MyWishlistsViewModel,
    private val selectWishlistVm: SelectWishlistViewModel,
    private val navigator: AppNavigator,
    private val navController: NavigationController,
    private val recentlyViewedVm: RecentlyViewedViewModel,
    private val sheetState: MutableValueState,
    private val snackbarScope: Any?,
    private val snackbarData: MutableValueState,
    private val snackbarHostState: SnackbarHostController,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composer.call { Pager(padding) }

    @Composable
    private fun Pager(padding: PaddingValues) {
        HorizontalPager(pagerState, Modifier.fillMaxSize().padding(padding)) { page ->
            if (page == 0) MyWishlistsPage() else RecentlyViewedPage(recentlyViewedVm, navController)
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun MyWishlistsPage() {
        val state = myWishlistsVm.wishlistsStateFlow.observeAsState().value
        // Loaded each time the page shows (the tab opened, or back from a wishlist's details, which may have changed
        // it); loaded rows stay on screen until the answer comes.
        LaunchedEffect(Unit) { myWishlistsVm.refreshWishlists(showLoading = myWishlistsVm.wishlistsState.value == null) }
        // The view model's events: a tapped wishlist opens its details (the graph's wishlist_to_details, with the
        // wishlist's title, shown until the details load), the login banner's intent starts the login screen.
        val context = LocalContext.current
        LaunchedEffect(myWishlistsVm) {
            for (event in myWishlistsVm.events) when (event) {
                is OpenWishlistDetails -> {
                    val title = ((myWishlistsVm.wishlistsState.value as? MyWishlistsState.WishlistUpdated)?.data?.wishlists.orEmpty()
                        .filterIsInstance<ExistingWishlist>().firstOrNull { it.id == event.wishlistId })?.title
                    navController.navigateSafely(
                        R.id.wishlist_to_details,
                        WishlistDetailsFragmentArgs(event.wishlistId).toBundle().apply { putString("wishlistTitle", title) },
                    )
                }
                is LaunchIntent6 -> context.startActivity(event.intent)
                else -> Unit
            }
        }
        val data = (state as? MyWishlistsState.WishlistUpdated)?.data
        val rows = data?.wishlists.orEmpty().filterIsInstance<ExistingWishlist>()
        LazyColumn(Modifier.fillMaxSize()) {
            if (data?.showLoginPromptBanner == true) {
                item {
                    Column(Modifier.fillMaxWidth().clickable { data.onLoginPromptClick() }.padding(16.dp)) {
                        Text(stringResource(R.string.velvizo_wishlists_login_prompt_banner_title))
                        Text(stringResource(R.string.velvizo_wishlists_login_prompt_banner_description))
                    }
                }
            }
            items(rows) { row ->
                // A tap opens the wishlist, or in edit mode selects it; a long press toggles edit mode.
                Text(
                    (if (row.isSelected) "\u2713 " else "") + row.title,
                    Modifier.fillMaxWidth()
                        .combinedClickable(onLongClick = row.onLongPress as (() -> Unit)?) { (row.onClick as () -> Unit)() }
                        .padding(16.dp),
                )
            }
        }
    }
}
