package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The select-wishlist view model's events on a list screen (things to do, Explore), as WishlistEventLambda's
 * kinds 0 and else handle them: a snackbar shows this screen's copy of it (its tap, for a product added to a
 * wishlist, opens that wishlist), a product added or undone takes its saved state again ([onSavedChanged]), the
 * create dialog and the select sheet open or close, and OpenWishlistDetails opens the wishlist's details through
 * the screen's own action ([detailsAction]: ttd_to_wishlist_details, to_wishlist_details). [sheetState] is the
 * select sheet's, which the screen opens for a product; the sheet, the dialog and the snackbar are drawn here.
 */
@Composable
fun SelectWishlistEvents(
    viewModel: SelectWishlistViewModel,
    sheetState: MutableState<ShowSelectWishlistBottomSheetState>,
    screen: AnalyticsScreenType,
    detailsAction: Int,
    navController: NavController,
    onSavedChanged: (String) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val snackbarController = remember { SnackbarController(coroutineScope) }
    val hostState = remember { MessageHostState() }
    val snackbarData = remember { mutableStateOf<SnackbarData>(SnackbarData.Loading) }
    val createDialogState = rememberSaveable { mutableStateOf(ShowCreateWishlistDialogState()) }
    LaunchedEffect(viewModel) {
        viewModel.events.receiveAsFlow().collect { event ->
            when (event) {
                is ShowSnackbar3 -> {
                    snackbarData.value = event.data
                    SnackbarController.showExclusiveSnackbar(snackbarController, hostState)
                }
                is ProductAddedToWishlist -> onSavedChanged(event.productCode)
                is ShowCreateWishlistDialog -> {
                    sheetState.value = ShowSelectWishlistBottomSheetState(false)
                    createDialogState.value = ShowCreateWishlistDialogState(true, event.productCode, event.productTitle)
                }
                is DismissSelectWishlistBottomSheet -> sheetState.value = ShowSelectWishlistBottomSheetState(false)
                is OpenWishlistDetails -> navController.navigateSafely(detailsAction, WishlistDetailsFragmentArgs(event.wishlistId).toBundle())
                is UndoAdd -> onSavedChanged(event.productCode)
                else -> Unit
            }
        }
    }
    val sheet = sheetState.value
    if (sheet.show) {
        ShowWishlistDrawer(coroutineScope, viewModel, screen, sheet.productCode, sheet.productTitle) {
            sheetState.value = ShowSelectWishlistBottomSheetState()
            onSavedChanged(sheet.productCode)
        }
    }
    val dialog = createDialogState.value
    if (dialog.show) {
        CreateWishlistDialog(
            onSubmitCreateWishlist = { name ->
                viewModel.createWishlist(name, dialog.productCode)
                createDialogState.value = ShowCreateWishlistDialogState()
            },
            onCancelCreateWishlistDialog = {
                createDialogState.value = ShowCreateWishlistDialogState()
                onSavedChanged(dialog.productCode)
            },
        )
    }
    snackbarHostWithDefault(snackbarData.value, hostState, Modifier)
}
