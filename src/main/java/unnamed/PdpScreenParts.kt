package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velvizo.android.debugpanel.logging.BackNavigationIcon
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The product page screen's (PdpScreen, PdpScreenKt.kt) pieces that no file holds under the names it calls.

/** The product page's navigation arguments, as PdpScreen and PdpEventHandler2 name PdpFragmentArgs. */
typealias PdpArgs = PdpFragmentArgs

/** The product page's snackbar host (PdpEventHandler2 and SnackbarController.showExclusiveSnackbar take it as ExclusiveRunner). */
typealias MessageHostState = androidx.compose.material.SnackbarHostState

/**
 * Where the page content ends above the bottom of the screen: PdpSnackbarContent (its dimensionsState, read as
 * ScreenDimensions) lifts the snackbar by [bottom].
 */
data class ContentPosition(val bottom: Dp) {
    /** PdpScreen starts it at 0 (dp). */
    constructor(bottom: Int) : this(bottom.dp)
}

/** The analytics screen a wishlist drawer is opened from (ShowWishlistDrawer's screen), as PdpScreen and ProductListOverlays name it. */
typealias WishlistOrigin = AnalyticsScreenType

/** ContactCsDrawerContent's names for the drawer's column scope and the modifier it is handed (as the other drawer contents take it). */
typealias DrawerContentScope = DrawerScope
typealias DrawerCallbacks = Modifier

/** PdpSnackbarContent's name for the same position. */
typealias ScreenDimensions = ContentPosition

/** Whether the "translated by Google" notice sheet shows: the view model's effects set it, dismissing hides it. */
sealed class ReviewTranslationState

object ReviewTranslationHidden : ReviewTranslationState()

object ReviewTranslationShown : ReviewTranslationState()

/** The notice's text: the same message as the review list's Google translation banner (ReviewListViewModel.onGoogleTooltipClicked). */
@Composable
fun ReviewTranslationNotice(state: ReviewTranslationShown) {
    Text(
        text = stringResource(R.string.velvizo_native_reviews_google_translations_message),
        style = LocalTheme.typographyLocal.current.captionSmall,
        color = LocalTheme.colorsLocal.current.textColor,
    )
}

/**
 * The select-wishlist view model's events on the product page, as the other screens handle them
 * (WishlistEventLambda kind 0): snackbars go through the page's host, an added or undone product takes its
 * saved state again, the create dialog and the select sheet open or close, and wishlist details open.
 */
fun handleSelectWishlistEvent(
    event: WishlistEvent,
    snackbarState: MutableState<SnackbarData>,
    snackbarController: SnackbarController,
    messageHostState: MessageHostState,
    pdpViewModel: PdpViewModel,
    createDialogState: MutableState<ShowCreateWishlistDialogState>,
    selectSheetState: MutableState<ShowSelectWishlistBottomSheetState>,
    navController: NavController,
) {
    when (event) {
        is ShowSnackbar3 -> {
            // The data is stored before the controller is asked to show, so the snackbar shows this event's data.
            snackbarState.value = event.data
            SnackbarController.showExclusiveSnackbar(snackbarController, messageHostState)
        }
        is ProductAddedToWishlist -> pdpViewModel.updateWishlistStatus(event.productCode)
        is ShowCreateWishlistDialog -> {
            // The drawer closes as the name dialog opens (as SelectWishlistSheets does), so the page shows the dialog.
            selectSheetState.value = ShowSelectWishlistBottomSheetState(false)
            createDialogState.value = ShowCreateWishlistDialogState(true, event.productCode, event.productTitle)
        }
        is DismissSelectWishlistBottomSheet -> selectSheetState.value = ShowSelectWishlistBottomSheetState(false)
        is OpenWishlistDetails ->
            navController.navigateSafely(R.id.pdp_to_wishlist_details, WishlistDetailsFragmentArgs(event.wishlistId).toBundle())
        is UndoAdd -> pdpViewModel.updateWishlistStatus(event.productCode)
        // Other wishlist events are ignored here.
        else -> Unit
    }
}

/** The error screen's top bar: only the way back. */
@Composable
fun PdpTopBar(onBack: () -> Unit) {
    ScreenTopBar(title = {}, navigationIcon = { BackNavigationIcon(onClick = onBack) })
}

/**
 * The product page sheet's body for each drawer kind (the compiled drawer contents: LambdaDispatcher2 kinds 3, 4,
 * 5 and 9, ContactCsDrawerContent).
 */
fun PdpDrawerData.toSheetContent(modifier: Modifier): @Composable ColumnScope.() -> Unit = {
    when (val data = this@toSheetContent) {
        is PdpDrawerData.InclusionsDrawerData -> InclusionsDrawerContent(data, modifier)
        is PdpDrawerData.InfoDrawerData -> InfoDrawerContent(data, modifier)
        is PdpDrawerData.OverviewDrawerData -> renderOverviewDrawer(data, modifier)
        is PdpDrawerData.TourOperatorInfoDrawerData -> renderTourOperatorInfo(data, modifier)
        is PdpDrawerData.ContactSupportDrawerData -> ContactSupportDrawer(data, modifier)
        is PdpDrawerData.ContactCsDrawerData -> ContactCsDrawerContent(data, modifier).invoke(this, currentComposer, 0)
    }
}
