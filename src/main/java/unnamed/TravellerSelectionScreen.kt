/*
 * Composable that hosts traveller selection. It keeps three saveable sheet states (traveller,
 * cart-full and in-destination fees) and a snackbar setup. From these it builds an
 * AvailabilityViewEventHandler, and LifecycleEffect routes viewEvents to that handler. Each sheet
 * is drawn only while its state's show flag is true, and each dismiss callback clears that flag by
 * copying the state. The caller's callbacks receive traveller plus and minus, save, close and
 * go-to-cart actions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import com.velvizo.android.availability.ui.cart.CartFullSheetState
import com.velvizo.android.availability.ui.fees.InDestinationFeesBottomSheetState
import com.velvizo.android.availability.ui.travellerSelection.TravellerSheetState
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow

@Composable
fun TravellerSelectionScreen(
    navController: NavController,
    navigator: Navigator?,
    viewEvents: Flow<AvailabilityViewEvent>,
    viewState: AvailabilityViewState,
    onSaveTravellerSelection: () -> Unit,
    onCloseTravellerSelection: (Boolean) -> Unit,
    onGoToCartClicked: () -> Unit,
    onTravellerPlus: (TravellerUIData) -> Unit,
    onTravellerMinus: (TravellerUIData) -> Unit
) {

    val context = LocalContext.current

    // The sheet states are held with rememberSaveable so their show flags and contents persist
    // across recreation. The same MutableState objects are given to the event handler.
    val travellerSheetState = rememberSaveable {
        mutableStateOf(TravellerSheetState())
    }
    val fullCartBottomSheetState = rememberSaveable {
        mutableStateOf(CartFullSheetState())
    }
    val inDestinationFeesBottomSheetState = rememberSaveable {
        mutableStateOf(InDestinationFeesBottomSheetState())
    }

    val scope = rememberCoroutineScope()
    // The snackbar controller is tied to this composition's coroutine scope and is created once.
    val snackbarController = remember { SnackbarController(scope) }
    val snackbarExclusiveRunner = remember { ExclusiveRunner() }
    // The snackbar starts as Loading. The handler receives this same MutableState, and the host
    // below reads it.
    val snackbarData = remember {
        mutableStateOf<SnackbarData>(SnackbarData.Loading)
    }

    // These keys rebuild the handler when any of them changes. snackbarData and
    // snackbarExclusiveRunner are not keys because they are remembered once and never replaced.
    val eventHandler = remember(
        travellerSheetState,
        navController,
        inDestinationFeesBottomSheetState,
        context,
        navigator,
        snackbarController,
        fullCartBottomSheetState
    ) {
        AvailabilityViewEventHandler(
            state = travellerSheetState,
            navController = navController,
            inDestinationFeesBottomSheetState = inDestinationFeesBottomSheetState,
            context = context,
            navigator = navigator,
            snackbarData = snackbarData,
            snackbarController = snackbarController,
            snackbarExclusiveRunner = snackbarExclusiveRunner,
            fullCartBottomSheetState = fullCartBottomSheetState
        )
    }
    // Events from viewEvents are handed to the handler, which is passed as onEvent.
    LifecycleEffect(
        flow = viewEvents,
        onEvent = eventHandler
    )
    // The host shows the current snackbarData through the shared exclusive runner, inset and
    // padded from the bottom.
    SnackbarHostWithDefault(
        snackbarData.value,
        snackbarExclusiveRunner,
        Modifier.withInsets().padding(
            // chosen: not shown in the code (the snackbar's distance from the bottom)
            bottom = DimensTokens.spacing.medium,
        )
    )

    // onClose first hides the sheet locally and then reports to the caller with the Boolean the
    // sheet provides.
    if (travellerSheetState.value.show) {
        TravellerSheet(
            travellers = viewState.travellers,
            onSaveTravellerSelection = { onSaveTravellerSelection() },
            onClose = {
                travellerSheetState.value = travellerSheetState.value.copy(
                    show = false
                )
                onCloseTravellerSelection(it)
            },
            onTravellerPlus = { onTravellerPlus(it) },
            onTravellerMinus = { onTravellerMinus(it) },
            null
        )
    }
    // The dismiss callback only clears show; the information passed in stays in the state.
    if (inDestinationFeesBottomSheetState.value.show) {
        bottomSheet(
            information = inDestinationFeesBottomSheetState.value.information,
            coroutineScope = scope,
            onDismiss = {
                inDestinationFeesBottomSheetState.value = inDestinationFeesBottomSheetState.value.copy(
                    show = false
                )
            }
        ) {
            // The content reads the current state value, so updates to the state redraw it.
            InDestinationFeesSheetContent(inDestinationFeesBottomSheetState.value)
        }
    }

    if (fullCartBottomSheetState.value.show) {
        // When maxSize is null the cart sheet is not drawn, even if show is true.
        fullCartBottomSheetState.value.maxSize?.let { info ->
            CartFullSheet(
                menu = info,
                goToCart = {
                    onGoToCartClicked()
                },
                onDismiss = {
                    fullCartBottomSheetState.value = fullCartBottomSheetState.value.copy(
                        show = false
                    )
                },
                null
            )
        }
    }
}
