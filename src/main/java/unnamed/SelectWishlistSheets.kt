/*
 * Hosts the wishlist picker bottom sheet, the create-wishlist name dialog and a snackbar for an
 * add-to-cart screen, all driven by two event flows. Add-to-cart events open the sheet for a
 * product and request its wishlists, or pass through to the cart and explore callbacks. View model
 * events close the sheet, open the dialog, save or revert the product, show snackbars or navigate.
 * The two visibility states, the snackbar data, the controller and the exclusive runner are shared
 * by both handlers and by the composables drawn below. Several handlers read the product code back
 * from the sheet state, so it must be read before that state is reset.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.velvizo.mobile.android.R

@Composable
fun SelectWishlistSheets(
    addToCartEvents: AddToCartEventFlow,
    selectWishlistViewModel: SelectWishlistViewModel,
    saveAndRefresh: (String) -> Unit,
    undoSaveAndRefresh: (String) -> Unit,
    navController: NavController,
    onGoToCartClicked: () -> Unit,
    onExploreMoreClicked: () -> Unit
) {
    // rememberCoroutineScope is cancelled when this composable leaves composition; it is handed to
    // the snackbar controller and to the sheet.
    val coroutineScope =
        rememberCoroutineScope()

    // remember keeps one controller across recompositions, bound to the same scope.
    val snackbarController = remember {
        SnackbarController(coroutineScope)
    }

    // A single runner instance is passed to every snackbar call and to the host at the end, so all
    // of them share it.
    val exclusiveRunner = remember {
        ExclusiveRunner()
    }

    // Plain remember, not saveable: snackbar content is lost on configuration change, while the
    // two visibility states below survive it. Loading.EMPTY gives the host a value before any
    // event arrives.
    val snackbarData = remember {
        mutableStateOf<SnackbarData>(SnackbarData.Loading.EMPTY)
    }

    // rememberSaveable restores the dialog's visibility and product code after recreation, which
    // needs the state value to be storable by the default saver.
    val showCreateWishlistDialogState =
        rememberSaveable {
            mutableStateOf<ShowCreateWishlistDialogState>(
                ShowCreateWishlistDialogState(
                    show = false
                )
            )
        }

    val showSelectWishlistBottomSheetState = rememberSaveable {
        mutableStateOf<ShowSelectWishlistBottomSheetState>(
            value = ShowSelectWishlistBottomSheetState(
                show = false
            )
        )
    }

    addToCartEvents.LifecycleEffect(
        action = {
            when (it) {
                is AddToCartEvent.AddProductToWishlist -> {
                    // The product code stored here is later used to save, revert or undo, so it
                    // has to be set when the sheet opens.
                    showSelectWishlistBottomSheetState.value = ShowSelectWishlistBottomSheetState(
                        show = true,
                        productCode = it.productCode.value,
                        productTitle = it.productName.value
                    )
                    // Wishlists are requested on every opening, not once per composition.
                    selectWishlistViewModel.loadWishlists()
                }
                is AddToCartEvent.GoToCart -> {
                    onGoToCartClicked()
                }
                is AddToCartEvent.ExploreMore -> {
                    onExploreMoreClicked()
                }
                else -> {
                    //NOOP
                }
            }
        }
    )

    selectWishlistViewModel.events.LifecycleEffect(
        action = {
            when (it) {
                is SaveToWishlistEvent.ProductSavedToNewWishList -> {
                    // The sheet is closed before the dialog opens, and the dialog takes its
                    // product code from the event data rather than from the sheet state.
                    showSelectWishlistBottomSheetState.value = ShowSelectWishlistBottomSheetState(
                        show = false
                    )
                    showCreateWishlistDialogState.value = ShowCreateWishlistDialogState(
                        show = true,
                        productCode = it.data.productCode
                    )
                }
                is SaveToWishlistEvent.ProductAddedToWishList -> {
                    // Order matters: the code is read before the next statement replaces the state
                    // with one built only from show = false.
                    saveAndRefresh(showSelectWishlistBottomSheetState.value.productCode)
                    showSelectWishlistBottomSheetState.value = ShowSelectWishlistBottomSheetState(
                        show = false
                    )
                    // The "View" action leads to the wishlist through navigateSafely.
                    snackbarController.showShortMessageViaUiModel(
                        messageUi = it.messageUi,
                        actionLabel = StringInfoString("View"),
                        action = SnackAction(
                            name = "View",
                            event = {
                                navController.navigateSafely(R.id.return_to_wishlist, null)
                            }
                        ),
                        snackbarData = snackbarData,
                        exclusiveRunner = exclusiveRunner
                    )
                }
                // The select-wishlist view model's events of this version (WishlistEventLambda kind 0): its snackbar (a
                // tap on the added-to-wishlist one opens that wishlist), the product saved or undone, the name
                // dialog, the sheet closed and the wishlist's details.
                is ShowSnackbar3 -> {
                    // New content is set first, then shown, so the host renders this event's data.
                    snackbarData.value = it.data
                    SnackbarController.show(snackbarController, exclusiveRunner)
                }
                is ProductAddedToWishlist -> saveAndRefresh(it.productCode)
                is ShowCreateWishlistDialog -> {
                    // Positional form of show = false.
                    showSelectWishlistBottomSheetState.value = ShowSelectWishlistBottomSheetState(false)
                    // Unlike the ProductSavedToNewWishList branch, the title is passed to the
                    // dialog as well.
                    showCreateWishlistDialogState.value = ShowCreateWishlistDialogState(true, it.productCode, it.productTitle)
                }
                is DismissSelectWishlistBottomSheet -> showSelectWishlistBottomSheetState.value = ShowSelectWishlistBottomSheetState(false)
                is OpenWishlistDetails -> navController.navigateSafely(R.id.add_to_cart_to_wishlist_details, WishlistDetailsFragmentArgs(it.wishlistId).toBundle())
                is UndoAdd -> undoSaveAndRefresh(it.productCode)
                is SaveToWishlistEvent.ProductAlreadyInWishlist -> {
                    // Message only, with no action label or action.
                    snackbarController.showShortMessageViaUiModel(
                        messageUi = it.messageUi,
                        snackbarData = snackbarData,
                        exclusiveRunner = exclusiveRunner
                    )
                }
                is SaveToWishlistEvent.ReLoginMessageUiModel -> {
                    // The save is reverted using the code still held in the sheet state, because
                    // this branch does not reset that state.
                    undoSaveAndRefresh(showSelectWishlistBottomSheetState.value.productCode)
                    snackbarController.showShortMessageViaUiModel(
                        messageUi = it.messageUi,
                        actionLabel = StringInfoString("SignIn"),
                        action = SnackAction(
                            name = "SignIn",
                            event = {
                                navController.navigate(R.id.to_velvizo_login, null, navOptions {
                                    // launchSingleTop keeps repeated "SignIn" taps from stacking
                                    // another login destination when one is already on top.
                                    launchSingleTop = true
                                })
                            }
                        ),
                        snackbarData = snackbarData,
                        exclusiveRunner = exclusiveRunner
                    )
                }
                else -> {
                    //NOOP
                }
            }
        }
    )

    // Read once per composition; onDismiss captures this snapshot, so it reverts the product that
    // was shown when the sheet was composed.
    val selectWishlistBottomSheetState = showSelectWishlistBottomSheetState.value
    if (selectWishlistBottomSheetState.show) {
        ShowWishlistDrawer(
            coroutineScope = coroutineScope,
            viewModel = selectWishlistViewModel,
            screen = AnalyticsScreenType.Explore,
            productCode = selectWishlistBottomSheetState.productCode,
            productTitle = selectWishlistBottomSheetState.productTitle,
            onDismiss = {
                // Closing the sheet without picking a wishlist reverts the save
                undoSaveAndRefresh(selectWishlistBottomSheetState.productCode)
                showSelectWishlistBottomSheetState.value = ShowSelectWishlistBottomSheetState(
                    show = false
                )
            }
        )
    }

    // Same snapshot rule: both callbacks use the product code captured when the dialog was
    // composed.
    val createWishlistDialogState = showCreateWishlistDialogState.value
    if (createWishlistDialogState.show) {
        // Confirming creates the wishlist for the captured product and keeps the save; dismissing
        // reverts it. Either way the dialog hides.
        CreateWishListDialog(
            onConfirm = { wishListTitle ->
                selectWishlistViewModel.createWishlist(wishListTitle, createWishlistDialogState.productCode)
                showCreateWishlistDialogState.value = ShowCreateWishlistDialogState(
                    show = false
                )
            },
            onDismiss = {
                undoSaveAndRefresh(createWishlistDialogState.productCode)
                showCreateWishlistDialogState.value = ShowCreateWishlistDialogState(
                    show = false
                )
            }
        )
    }

    // Always composed, whether or not the sheet or dialog is shown; reading snackbarData.value
    // here makes the host recompose whenever a handler replaces the data.
    SnackbarHostWithDefault(
        snackbarData = snackbarData.value,
        exclusiveRunner = exclusiveRunner,
        modifier = Modifier.snackbarHostModifier()
    )
}
