/*
 * Draws one pager page chosen by the type of pages[page]: a WishlistTab shows WishlistScreen and a
 * RecentlyViewedTab shows RecentlyViewedScreen, each filling its space. The constructor holds the
 * view models, navigation handlers and value holders that both pages share. invoke builds each
 * page's callbacks under remember, so they survive recomposition until their keys change. Any
 * other Tab type throws NoWhenBranchMatchedException.
 */
package unnamed

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize

class HorizontalPagerContent(
    val pages: Array<Tab>,
    val modifier: WishlistViewModel,
    val wishlistViewModel: SelectWishlistViewModel,
    val onTabSelect: NavigationActions,
    val onNavigate: NavigationHandler,
    val auth: WishlistViewModel2,
    val onRecentItemNavigate: MutableValueHolder,
    val onNavEntryStateChange: SnackbarController,
    val onRecentItemsUpdate: MutableValueHolder,
    val onContentStateChange: MutableValueHolder,
    val onContentInteraction: ExclusiveRunner,
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // The page index must be within pages, or the array lookup throws.
        when (pages[page]) {
            is WishlistTab -> {
                val wishlistObsolteModifier = Modifier.fillMaxSize(1.0f)

                // Rebuilt only when pages or page changes; the handler gets 0 here and 1 on the
                // recently viewed page.
                val onHeaderTabClick = remember(pages, page) {
                    TabSelectHandler(pages, page, onRecentItemsUpdate, 0)
                }

                WishlistScreen(
                    modifier,
                    wishlistViewModel,
                    onTabSelect,
                    onNavigate,
                    wishlistObsolteModifier,
                    onHeaderTabClick
                )
            }

            is RecentlyViewedTab -> {
                val recentlyViewedModifier = Modifier.fillMaxSize(1.0f)

                val onHeaderTabClick = remember(pages, page) {
                    TabSelectHandler(pages, page, onRecentItemsUpdate, 1)
                }

                // Kept for as long as onRecentItemNavigate stays the same object.
                val onNavEntryClick =
                    remember(onRecentItemNavigate) { ClickHandlerWrapper(onRecentItemNavigate, 28) }

                // Keyed only on onNavEntryStateChange; onContentStateChange and
                // onContentInteraction are captured when the callback is built.
                val onContentScrolled =
                    remember(onNavEntryStateChange) {
                        CompositeLambda(
                            onContentStateChange,
                            onNavEntryStateChange,
                            onContentInteraction,
                            8
                        )
                    }

                RecentlyViewedScreen(
                    auth,
                    wishlistViewModel,
                    onTabSelect,
                    onNavigate,
                    recentlyViewedModifier,
                    onHeaderTabClick,
                    onNavEntryClick,
                    onContentScrolled
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
