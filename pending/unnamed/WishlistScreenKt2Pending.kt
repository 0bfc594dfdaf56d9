/*
 * Composes the wishlists tab around WishlistViewModel and SelectWishlistViewModel. The view
 * model's start and stop hooks follow the lifecycle, and the back press is handed to the view
 * model. The two dialogs are shown by local flags that change only when navigation events arrive.
 * Snackbars from both view models' events go through one shared host and current-snackbar state,
 * which the scaffold block also receives. A BulkDeleteDialog picks its wording from how many items
 * are selected.
 */
package unnamed

// WishlistScreenKt2.kt's wishlists-tab screen (WishlistScreen, its scaffold block and the bulk-delete dialog), which
// the product page does not call, moved here unchanged; CreateWishlistDialog stays in WishlistScreenKt2.kt.

import androidx.activity.compose.BackHandler
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.velvizo.android.uicomponentscompose.bars.SnackbarData

@Composable
fun WishlistScreen(
    myWishlistsVm: WishlistViewModel,
    selectWishlistVm: SelectWishlistViewModel,
    navigator: WishlistNavigator,
    navController: WishlistNavController,
    modifier: Modifier,
    showOfflineHeader: (Boolean) -> Unit,
) {
    // onScreenVisible is called on each start and onScreenHidden on each stop, so the calls
    // alternate while the screen is shown.
    LifecycleEventsEffect(
        onStart = { myWishlistsVm.onScreenVisible() },
        onStop = { myWishlistsVm.onScreenHidden() },
    )
    // The content is null until the LiveData emits its first value.
    val content = myWishlistsVm.content.observeAsState()
    BackHandler { myWishlistsVm.onBackPressed(navController) }
    // The dialog callbacks do not clear this flag. It changes only when a CreateWishlistDialog
    // event arrives.
    var showCreateWishlistDialog by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // These values are remembered, so the same snackbar host and current snackbar last across
    // recompositions. The current snackbar starts as Loading.
    val snackbarHostState = remember { SnackbarStateHolder() }
    val currentSnackbar = remember { mutableStateOf<SnackbarData>(SnackbarData.Loading) }

    // The offline header follows the login state of the wishlists screen
    ObserveAsEvents(StateChangeFlow(myWishlistsVm.isLoggedIn)) { showOfflineHeader(!it) }

    Surface(modifier = modifier) {
        ContentScaffoldBlock(
            myWishlistsVm,
            navigator,
            navController,
            currentSnackbar,
            snackbarHostState,
            content,
        )
    }

    if (showCreateWishlistDialog) {
        CreateWishlistDialog(
            onCancelCreateWishlistDialog = { myWishlistsVm.dismissCreateWishlistDialog() },
            onSubmitCreateWishlist = { name -> myWishlistsVm.createWishlist(name, selectWishlistVm) },
        )
    }

    // This flag is set only by BulkDeleteDialog events. Cancelling calls exitEditModeIfEmpty, and
    // confirming calls bulkRemoveItems.
    var showDeleteDialog by remember { mutableStateOf(false) }
    if (showDeleteDialog) {
        BulkDeleteDialog(
            myWishlistsVm,
            onCancelBulkDeleteDialog = { myWishlistsVm.exitEditModeIfEmpty() },
            onConfirmBulkDelete = myWishlistsVm::bulkRemoveItems,
        )
    }

    // The context is read during composition because a composition local cannot be read inside the
    // event callback. It resolves the snackbar text for the view model's events.
    val context = LocalContext.current
    ObserveAsEvents(myWishlistsVm.navigationEvents) { event ->
        when (event) {
            is WishlistEvent.CreateWishlistDialog -> showCreateWishlistDialog = event.visible
            is WishlistEvent.BulkDeleteDialog -> showDeleteDialog = event.visible
            is WishlistEvent.Snackbar ->
                scope.showWishlistSnackbar(snackbarHostState, currentSnackbar, event.data.resolve(context)) {
                    // Undo always restores through myWishlistsVm, including for snackbars raised
                    // by selectWishlistVm below.
                    myWishlistsVm.undoRemoveItems()
                }

            is WishlistEvent.Navigate -> navController.navigate(event.destination)
        }
    }

    ObserveAsEvents(selectWishlistVm.events) { event ->
        when (event) {
            is ShowSnackbar3 ->
                scope.showWishlistSnackbar(snackbarHostState, currentSnackbar, event.data) {
                    myWishlistsVm.undoRemoveItems()
                }

            is SelectWishlistEvent.Navigate -> navController.navigate(event.destination)
        }
    }
}

@Composable
private fun ContentScaffoldBlock(
    myWishlistsVm: WishlistViewModel,
    navigator: WishlistNavigator,
    navController: WishlistNavController,
    currentSnackbar: MutableState<SnackbarData>,
    snackbarHostState: SnackbarStateHolder,
    content: State<Async<MyWishlistContent>?>,
) {
}


@Composable
fun BulkDeleteDialog(
    viewModel: WishlistViewModel,
    onCancelBulkDeleteDialog: () -> Unit,
    onConfirmBulkDelete: () -> Unit,
) {
    // A null selection counts as zero. Zero or one selected item gives SINGLE_WISHLIST, and two or
    // more give MULTIPLE_WISHLISTS.
    val type = if (viewModel.selectedItems.value.orEmpty().size > 1) {
        BulkDeleteType.MULTIPLE_WISHLISTS
    } else {
        BulkDeleteType.SINGLE_WISHLIST
    }
    // The dialog takes the confirm callback first, then the cancel callback, then the type.
    DeleteWishlistsConfirmationDialog(onConfirmBulkDelete, onCancelBulkDeleteDialog, type)
}
