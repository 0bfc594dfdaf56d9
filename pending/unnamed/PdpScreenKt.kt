package unnamed

import com.velvizo.android.braze.ui.BrazeViewModel
import com.velvizo.android.maps.ui.getdirections.ShowGetDirectionsBottomSheetState
import com.velvizo.android.pdp.ui.data.ShowPdpBottomSheetState
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState
import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import kotlinx.coroutines.flow.StateFlow

@Composable
fun PdpScreen(
    brazeViewModel: BrazeViewModel,
    getDirectionsViewModel: TrackingFlowHolder,
    pdpViewModel: PdpViewModel,
    selectWishlistVm: SelectWishlistViewModel,
    velvizoSupportViewModel: CallUsViewModel,
    pdpViewState: StateFlow<Any>,
    navController: NavigationController,
    navigator: Navigator?,
    pdpCallbacks: PdpCallbacks,
    modifier: Modifier,
    productCode: String?,
) {
    val context = LocalContext.current
    val viewState = collectViewState(pdpViewState)
    val brazeDeepLinkEvent = observeLiveState(brazeViewModel.deepLinkEvents)
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberListState()
    val snackbarController = rememberSnackbarController(coroutineScope)
    val messageHostState = remember { MessageHostState() }

    // The snackbar starts as Loading until an event replaces it.
    val snackbarStateFlowHolder = remember { mutableStateOf<SnackbarData>(SnackbarData.Loading) }

    // The two wishlist states use rememberSaved, while the other sheet states below use plain
    // remember.
    val createWishlistBottomSheet = rememberSaved { mutableStateOf(ShowCreateWishlistDialogState()) }

    val selectWishlistStateHolder = rememberSaved { mutableStateOf(ShowSelectWishlistBottomSheetState()) }

    val pdpUIStateHolder = remember { mutableStateOf(ShowPdpBottomSheetState()) }

    val getDirectionsBSStateHolder = remember { mutableStateOf(ShowGetDirectionsBottomSheetState()) }

    val translationSheetState = rememberBottomSheetState()
    val reviewTranslationState = remember { mutableStateOf<ReviewTranslationState>(ReviewTranslationHidden) }
    val brandColor = LocalAppColors.current.brandColor

    // Each translation event replaces the current state, which decides whether the translation
    // sheet shows.
    CollectEvents(pdpViewModel.reviewTranslationEvents) { reviewTranslationState.value = it }

    val contentPosition = remember { mutableStateOf(ContentPosition(0)) }

    // productCode may be null, and it is passed through on every resume.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { pdpViewModel.onResume(productCode) }
    OnBackPressed(null) { pdpViewModel.onBackPressed() }
    ResultListener { pdpViewModel.onResult(it) }

    SurfaceLayout(modifier = modifier) {
        PdpContent(
            pdpViewModel, snackbarStateFlowHolder, messageHostState, viewState, listState,
            navController, pdpCallbacks, context, contentPosition
        )
    }

    // Captured once so both callbacks report the state that opened the dialog. Each callback then
    // resets to the default state to hide it.
    val createWishlistDialogState = createWishlistBottomSheet.value
    if (createWishlistDialogState.show) {
        CreateWishlistDialog(
            { name ->
                selectWishlistVm.createWishlist(name, createWishlistDialogState)
                createWishlistBottomSheet.value = ShowCreateWishlistDialogState()
            },
            {
                pdpViewModel.onCreateWishlistDismissed(createWishlistDialogState)
                createWishlistBottomSheet.value = ShowCreateWishlistDialogState()
            },
        )
    }

    CollectEvents(selectWishlistVm.events) { event ->
        handleSelectWishlistEvent(
            event, snackbarStateFlowHolder, snackbarController, messageHostState, pdpViewModel,
            createWishlistBottomSheet, selectWishlistStateHolder, navController
        )
    }

    CollectEvents(velvizoSupportViewModel.events) { event ->
        handleSupportEvent(event, context, pdpViewModel, navController)
    }

    // A deep link delivered through Braze opens the product page it points to
    brazeDeepLinkEvent.value?.getContentIfNotHandled()?.let { deepLink ->
        when (deepLink) {
            is BrazeDeepLink -> {
                // getContentIfNotHandled yields the event once. A deep link without a product code
                // causes no navigation.
                val deepLinkProductCode = deepLink.productCode
                if (deepLinkProductCode != null) {
                    navController.navigateSafely(R.id.to_pdp, PdpArgs(deepLinkProductCode).toBundle())
                }
            }
        }
    }

    CollectEvents(pdpViewModel.events) { event ->
        handlePdpEvent(
            event, context, getDirectionsBSStateHolder, pdpViewModel, navController, selectWishlistStateHolder,
            pdpUIStateHolder, navigator, snackbarStateFlowHolder, snackbarController, messageHostState, brandColor,
            selectWishlistVm, brazeViewModel
        )
    }

    val pdpSheetState = pdpUIStateHolder.value
    val drawerData = pdpSheetState.drawerData
    // Showing the sheet needs both the show flag and drawerData. A show flag with null data
    // renders nothing.
    if (pdpSheetState.show && drawerData != null) {
        val title = drawerData.title?.asString()
        // Height fraction 1.0 lets the sheet take the full available height.
        val sheetModifier = Modifier.fillWidth().insetsPadding(sheetInsets()).fillHeightFraction(1.0f)
        // A missing test tag becomes an empty string. Missing close and title tags fall back to
        // the shared BottomSheetTestTag ids.
        val contentModifier = sheetModifier.testTagged(drawerData.testTag ?: "")
        val sheetContent = drawerData.toSheetContent(contentModifier)
        val closeTestTag = drawerData.closeTestTag ?: BottomSheetTestTag.BOTTOM_SHEET_CLOSE.id
        val titleTestTag = drawerData.titleTestTag ?: BottomSheetTestTag.BOTTOM_SHEET_TITLE.id
        AppBottomSheet(
            title = title,
            titleTestTag = titleTestTag,
            closeTestTag = closeTestTag,
            coroutineScope = coroutineScope,
            onDismissRequest = { pdpUIStateHolder.value = ShowPdpBottomSheetState() },
            content = sheetContent,
        )
    }

    val selectWishlistSheet = selectWishlistStateHolder.value
    if (selectWishlistSheet.show) {
        SelectWishlistBottomSheet(
            coroutineScope,
            selectWishlistVm,
            WishlistOrigin.WishlistsRecentlyViewed,
            selectWishlistSheet.productCode,
            selectWishlistSheet.productTitle,
        ) {
            // The view model is told with the pre-reset state, then the state returns to its
            // default, which hides the sheet.
            pdpViewModel.onSelectWishlistDismissed(selectWishlistSheet)
            selectWishlistStateHolder.value = ShowSelectWishlistBottomSheetState()
        }
    }

    val getDirectionsSheet = getDirectionsBSStateHolder.value
    if (getDirectionsSheet.show) {
        GetDirectionsBottomSheet(
            coroutineScope,
            getDirectionsSheet.pointDirections,
            getDirectionsViewModel,
            onDismiss = { getDirectionsBSStateHolder.value = ShowGetDirectionsBottomSheetState() },
        )
    }

    val reviewTranslation = reviewTranslationState.value
    // Only the Shown state renders the sheet, and dismissing sets it back to Hidden.
    if (reviewTranslation is ReviewTranslationShown) {
        val translationTitle = resourceString(R.string.velvizo_native_reviews_translated_by_google)
        AppBottomSheet(
            modifier = Modifier,
            sheetState = translationSheetState,
            title = translationTitle,
            coroutineScope = coroutineScope,
            onDismissRequest = { reviewTranslationState.value = ReviewTranslationHidden },
        ) {
            ReviewTranslationNotice(reviewTranslation)
        }
    }
}

/**
 * Error layout with a top bar. onRetry and isLoading go to the error content.
 */
@Composable
fun PdpScaffold(
    onBack: () -> Unit,
    onRetry: () -> Unit,
    isLoading: Boolean,
    modifier: Modifier,
) {
    ScaffoldLayout(
        modifier = modifier,
        topBar = { PdpTopBar(onBack = onBack) },
    ) {
        PdpErrorContent(onRetry = onRetry, isLoading = isLoading)
    }
}
