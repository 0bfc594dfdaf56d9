/*
 * Builds the product detail page. It collects view state, routes resume, back and result callbacks
 * to PdpViewModel, draws the page content in a Surface, and then overlays each dialog or bottom
 * sheet whose state holder is marked shown. Collectors started with LaunchedEffect turn events
 * from the PDP, wishlist and support view models into writes to those holders, into snackbar
 * updates, or into navigation. Each dismiss resets its holder to a default instance, which hides
 * that overlay on the next recomposition. PdpScaffold is a separate error layout with a top bar
 * and a retry action.
 */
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
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * navigator must be non-null by the time the first PDP event arrives, because the event collector
 * unwraps it with !!.
 */
@OptIn(ExperimentalMaterial3Api::class)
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
    val viewState = pdpViewState.collectAsState()
    val brazeDeepLinkEvent = brazeViewModel.cardRouter.observeAsState()
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // The controller and the host are remembered, so recompositions reuse one instance bound to
    // this composition's coroutine scope.
    val snackbarController = remember { SnackbarController(coroutineScope) }
    val messageHostState = remember { MessageHostState() }

    val snackbarStateFlowHolder = remember { mutableStateOf<SnackbarData>(SnackbarData.Loading) }

    // The two wishlist states use rememberSaveable and survive activity recreation, whereas the
    // PDP and directions sheet states below use plain remember and start hidden again.
    val createWishlistBottomSheet = rememberSaveable { mutableStateOf(ShowCreateWishlistDialogState()) }

    val selectWishlistStateHolder = rememberSaveable { mutableStateOf(ShowSelectWishlistBottomSheetState()) }

    val pdpUIStateHolder = remember { mutableStateOf(ShowPdpBottomSheetState()) }

    val getDirectionsBSStateHolder = remember { mutableStateOf(ShowGetDirectionsBottomSheetState()) }

    val translationSheetState = rememberModalBottomSheetState()
    val reviewTranslationState = remember { mutableStateOf<ReviewTranslationState>(ReviewTranslationHidden) }
    val brandColor = LocalAppColors.current.brandColor

    // Only ReviewTranslationState effects are taken from effectFlow; any other effect type is
    // filtered out here.
    LaunchedEffect(pdpViewModel) { pdpViewModel.effectFlow.filterIsInstance<ReviewTranslationState>().collect { reviewTranslationState.value = it } }

    val contentPosition = remember { mutableStateOf(ContentPosition(0)) }

    // onResume runs on every ON_RESUME, not only the first one, and it receives productCode even
    // when that is null.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { pdpViewModel.onResume(productCode) }
    BackHandler { pdpViewModel.onBackPressed() }
    ResultListener { pdpViewModel.onResult(it) }
    // The app a share went to, as ShareBroadcastReceiver tells it, is tracked (PdpEventHandler kind 0).
    ShareResultListener { PdpEventHandler(pdpViewModel, 0)(it) }

    Surface(modifier = modifier) {
        // PdpSnackbarContent returns a composable function, which is invoked directly with the
        // current composer.
        PdpSnackbarContent(
            pdpViewModel, snackbarStateFlowHolder, messageHostState, viewState, listState,
            navController, pdpCallbacks, context, contentPosition
        ).invoke(currentComposer, 0)
    }

    // Both callbacks capture this snapshot of the dialog state, so its productCode stays the one
    // it had when the dialog was shown; both also reset the state, which closes the dialog.
    val createWishlistDialogState = createWishlistBottomSheet.value
    if (createWishlistDialogState.show) {
        CreateWishlistDialog(
            onSubmitCreateWishlist = { name ->
                selectWishlistVm.createWishlist(name, createWishlistDialogState.productCode)
                createWishlistBottomSheet.value = ShowCreateWishlistDialogState()
            },
            onCancelCreateWishlistDialog = {
                pdpViewModel.onCreateWishlistDismissed(createWishlistDialogState)
                createWishlistBottomSheet.value = ShowCreateWishlistDialogState()
            },
        )
    }

    // receiveAsFlow lets the collector take each channel event, and the collector stays active
    // while selectWishlistVm remains the same instance.
    LaunchedEffect(selectWishlistVm) { selectWishlistVm.events.receiveAsFlow().collect { event ->
        handleSelectWishlistEvent(
            event, snackbarStateFlowHolder, snackbarController, messageHostState, pdpViewModel,
            createWishlistBottomSheet, selectWishlistStateHolder, navController
        )
    }
    }

    LaunchedEffect(velvizoSupportViewModel) { velvizoSupportViewModel.eventFlow.collect { event ->
        TripleCaptureSwitchLambda(context, pdpViewModel, navController, 15).invoke(event)
    }
    }

    // A deep link delivered through Braze opens the product page it points to
    (brazeDeepLinkEvent.value as OneShotValue?)?.consume()?.let { deepLink ->
        when (deepLink) {
            is ProductClickEvent -> {
                // consume yields the event once. A deep link without a product code
                // causes no navigation.
                val deepLinkProductCode = deepLink.productCode
                if (deepLinkProductCode != null) {
                    navController.navigateSafely(R.id.to_pdp, PdpArgs(deepLinkProductCode).toBundle())
                }
            }
        }
    }

    // LaunchedEffect restarts only when pdpViewModel changes, so the handler keeps the brandColor
    // read at launch even if the theme color changes later; a new PdpEventHandler2 is built for
    // each event.
    LaunchedEffect(pdpViewModel) { pdpViewModel.eventFlow.collect { event ->
        PdpEventHandler2(
            context, getDirectionsBSStateHolder, pdpViewModel, navController, selectWishlistStateHolder,
            pdpUIStateHolder, navigator!!, snackbarStateFlowHolder, snackbarController, messageHostState, brandColor.value.toLong(),
            selectWishlistVm, brazeViewModel
        ).invoke(event)
    }
    }

    val pdpSheetState = pdpUIStateHolder.value
    val drawerData = pdpSheetState.data
    // The sheet needs both the show flag and non-null drawer data; when show is true but data is
    // null, no sheet is drawn.
    if (pdpSheetState.show && drawerData != null) {
        val title = drawerData.title?.resolveComposable()
        val sheetModifier = Modifier.fillMaxWidth().windowInsetsPadding(WindowInsets.navigationBars).fillMaxHeight(1.0f)
        val contentModifier = sheetModifier.testTag(drawerData.drawerTestId ?: "")
        val sheetContent = drawerData.toSheetContent(contentModifier)
        // When the drawer gives no test IDs, the close button and title fall back to the shared
        // ButtonTestId values.
        val closeTestTag = drawerData.dismissBtnTestId ?: ButtonTestId.BOTTOM_SHEET_CLOSE.id
        val titleTestTag = drawerData.titleTestId ?: ButtonTestId.BOTTOM_SHEET_TITLE.id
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
        // The origin is always WishlistsRecentlyViewed, whichever path opened the sheet.
        ShowWishlistDrawer(
            coroutineScope,
            selectWishlistVm,
            WishlistOrigin.WishlistsRecentlyViewed,
            selectWishlistSheet.productCode,
            selectWishlistSheet.productTitle,
        ) {
            // The view model is told about the dismissal with the sheet state as it was shown, and
            // only then is the holder reset.
            pdpViewModel.onSelectWishlistDismissed(selectWishlistSheet)
            selectWishlistStateHolder.value = ShowSelectWishlistBottomSheetState()
        }
    }

    val getDirectionsSheet = getDirectionsBSStateHolder.value
    if (getDirectionsSheet.show) {
        PointDirectionsSheets.DirectionsSheet(
            coroutineScope,
            getDirectionsSheet.pointDirections,
            getDirectionsViewModel,
            onDismiss = { getDirectionsBSStateHolder.value = ShowGetDirectionsBottomSheetState() },
        )
    }

    val reviewTranslation = reviewTranslationState.value
    // Only ReviewTranslationShown opens the sheet, and translationSheetState is reused each time
    // it opens.
    if (reviewTranslation is ReviewTranslationShown) {
        val translationTitle = stringResource(R.string.velvizo_native_reviews_translated_by_google)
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
 * Error layout with a top bar. onRetryClick and isCrashedScreen go to the error content.
 */
@Composable
fun PdpScaffold(
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    isCrashedScreen: Boolean,
    modifier: Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = { PdpTopBar(onBack = onBackClick) },
    ) { padding ->
        Box(Modifier.padding(padding)) {
        // A screen with isCrashedScreen true gets isNetworkError false; when isCrashedScreen is
        // false, the network error variant is shown.
        ErrorContent(isNetworkError = !isCrashedScreen, onRetryClick = onRetryClick)
        }
    }
}
