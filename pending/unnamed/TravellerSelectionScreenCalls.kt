package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.velvizo.android.availability.ui.cart.CartFullSheetState
import com.velvizo.android.availability.ui.fees.InDestinationFeesBottomSheetState
import com.velvizo.android.availability.ui.travellerSelection.TravellerSheetState
import com.velvizo.android.uicomponentscompose.bars.SnackbarData

/** AvailabilityViewEventHandler under TravellerSelectionScreen's names, in its constructor's order (kind 0). */
@Suppress("UNCHECKED_CAST")
internal fun AvailabilityViewEventHandler(
    state: MutableState<TravellerSheetState>,
    navController: NavController,
    inDestinationFeesBottomSheetState: MutableState<InDestinationFeesBottomSheetState>,
    context: Context,
    navigator: Navigator?,
    snackbarData: MutableState<SnackbarData>,
    snackbarController: SnackbarController,
    snackbarExclusiveRunner: ExclusiveRunner,
    fullCartBottomSheetState: MutableState<CartFullSheetState>,
): AvailabilityViewEventHandler = AvailabilityViewEventHandler(
    state, navController, inDestinationFeesBottomSheetState, context, navigator,
    snackbarData as MutableValueHolder, snackbarController, snackbarExclusiveRunner, fullCartBottomSheetState,
)
