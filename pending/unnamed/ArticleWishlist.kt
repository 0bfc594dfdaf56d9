/*
 * Drives the wishlist UI for an article screen by keeping two state holders: one for a
 * select-wishlist bottom sheet and one for a create-wishlist dialog. Each is drawn only while its
 * show flag is true. Events from the articles view model open the sheet, load wishlists, start
 * sign-in or show an error snackbar. Events from the wishlist view model close the sheet, swap it
 * for the dialog, start sign-in or replace the banner. The last step draws a snackbar host that
 * displays both the queued snackbars and the current banner.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import kotlinx.coroutines.launch
import androidx.navigation.NavController

@Composable
fun ArticleWishlistContent(
    articlesVm: ArticlesViewModel,
    selectWishlistVm: SelectWishlistViewModel,
    navController: NavController,
    navigator: Navigator,
) {
    // Besides the show flag, this holds the product code and title; the GetWishlists and
    // CreateWishlist handlers read the product from here, so whatever product it last held is the
    // one they use.
    val showSelectWishlistBottomSheetState =
        rememberCachedSaveable { mutableStateOf(ShowSelectWishlistBottomSheetState()) }
    val showCreateWishlistDialogState =
        rememberCachedSaveable { mutableStateOf(ShowCreateWishlistDialogState()) }
    val coroutineScope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    // Starts as SnackbarData.Loading.EMPTY, is set back to that value by LoadingWishlist and is
    // replaced by each Banner event; the host at the end draws whatever value it holds at that
    // time.
    var snackbarBanner by remember { mutableStateOf<SnackbarData>(SnackbarData.Loading.EMPTY) }

    showSelectWishlistBottomSheetState.value.let { state ->
        if (state.show) {
            ShowWishlistDrawer(
                coroutineScope = coroutineScope,
                selectWishlistViewModel = selectWishlistVm,
                screen = AnalyticsScreenType.Article,
                productCode = state.productCode,
                title = state.productTitle,
                onDismiss = {
                    articlesVm.checkIfProductInOneOfWishlists()
                    showSelectWishlistBottomSheetState.value = state.copy(show = false)
                },
            )
        }
    }

    showCreateWishlistDialogState.value.let { state ->
        if (state.show) {
            CreateWishlistDialog(
                onCreateWishlist = {
                    selectWishlistVm.addWishlist(
                        state.productCode,
                        state.productTitle,
                        it,
                    )
                    showCreateWishlistDialogState.value = state.copy(show = false)
                },
                onDismissCreateWishlist = {
                    articlesVm.checkIfProductInOneOfWishlists()
                    showCreateWishlistDialogState.value = state.copy(show = false)
                },
            )
        }
    }

    articlesVm.events.LifecycleEffect {
        when (it) {
            OpenSignIn -> navigator.signInWithWishlist(navController)

            // Uses the product code stored in the sheet state rather than one carried by the
            // event.
            GetWishlists ->
                selectWishlistVm.getWishlists(showSelectWishlistBottomSheetState.value.productCode)

            // Only the show flag changes, so the sheet opens with the product code and title it
            // already held.
            ShowSelectWishlistBottomSheet ->
                showSelectWishlistBottomSheetState.value = showSelectWishlistBottomSheetState.value.copy(show = true)

            LoadingWishlist ->
                snackbarBanner = SnackbarData.Loading.EMPTY

            is ErrorAddProductWishlist ->
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(
                        SnackbarBanner(error = it.message),
                        SnackbarDuration.Short,
                    )
                }
        }
    }

    selectWishlistVm.eventWishlist.LifecycleEffect {
        when (it) {
            is WishlistEvent.ProductAdded -> {
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(
                        SnackbarBanner(productAdded = it.productTitle),
                        SnackbarDuration.Short,
                    )
                }
                // Close the wishlist drawer
                showSelectWishlistBottomSheetState.value = showSelectWishlistBottomSheetState.value.copy(show = false)
                articlesVm.checkIfProductInOneOfWishlists()
            }

            is WishlistEvent.ProductRemoved -> {
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(
                        SnackbarBanner(productRemoved = it.productTitle),
                        SnackbarDuration.Short,
                    )
                }
                // Close the wishlist drawer
                showSelectWishlistBottomSheetState.value = showSelectWishlistBottomSheetState.value.copy(show = false)
                articlesVm.checkIfProductInOneOfWishlists()
            }

            WishlistEvent.CreateWishlist -> {
                // The sheet state is read once before it is overwritten, so the dialog receives
                // the same product code and title that the sheet had just been showing.
                val sheetState = showSelectWishlistBottomSheetState.value
                showSelectWishlistBottomSheetState.value = sheetState.copy(show = false)
                showCreateWishlistDialogState.value = showCreateWishlistDialogState.value.copy(
                    show = true,
                    productCode = sheetState.productCode,
                    productTitle = sheetState.productTitle,
                )
            }

            WishlistEvent.SignIn ->
                navigator.signInWithWishlist(navController)

            is WishlistEvent.Banner ->
                snackbarBanner = it.snackbarData
        }
    }

    // Drawn after both overlays, with bottom padding from the theme's d16 spacing.
    snackbarBanner.SnackbarHost(
        snackbarHostState = snackbarHostState,
        modifier = Modifier.padding(bottom = VelvizoTheme.dimens.spacing.d16),
    )
}
