package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.mobile.android.R
import kotlinx.coroutines.CoroutineScope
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

/** The screen's insets: withScreenInsets. */
fun Modifier.withInsets(): Modifier = withScreenInsets()

/** TravellerSheet under TravellerSelectionScreen's names; no modifier is the plain one. */
@Composable
internal fun TravellerSheet(
    travellers: TravellerData,
    onSaveTravellerSelection: () -> Unit,
    onClose: (Boolean) -> Unit,
    onTravellerPlus: (TravellerUIData) -> Unit,
    onTravellerMinus: (TravellerUIData) -> Unit,
    modifier: Modifier?,
) = TravellerSheet(travellers, onSaveTravellerSelection, onClose, onTravellerPlus, onTravellerMinus, modifier ?: Modifier)

/** The test tags of the traveller sheet. chosen: not shown in the code (the tag texts) */
enum class TravellerSelectionTestIds(private val id: String) {
    TRAVELLER_CLOSE("traveller_close"),
    TRAVELLER_SELECT_TITLE("traveller_select_title");

    fun getId(): String = id
}

/** The app's bottom sheet as TravellerSheet names it: [title] over [content]; closing calls [onClose]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bottomSheet(
    modifier: Modifier,
    title: String,
    id: String,
    isFullScreen: Boolean,
    scope: CoroutineScope,
    onClose: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = AppBottomSheet(
    modifier = modifier,
    sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = isFullScreen),
    title = title,
    closeTestTag = id,
    coroutineScope = scope,
    onDismissRequest = onClose,
    content = content,
)

/** The fees sheet's frame (TravellerSelectionScreen): no title of its own, [information] is what it is about for accessibility. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun bottomSheet(
    information: String,
    coroutineScope: CoroutineScope,
    onDismiss: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = AppBottomSheet(
    modifier = Modifier.semantics { contentDescription = information },
    title = null,
    coroutineScope = coroutineScope,
    onDismissRequest = onDismiss,
    content = content,
)

/** One traveller band of the sheet: its title and ages, then minus, the count and plus (the item goes back as tapped). */
@Composable
fun TravellerRow(
    item: TravellerUIData,
    onTravellerPlus: (TravellerUIData) -> Unit,
    onTravellerMinus: (TravellerUIData) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(item.title.resolveComposable())
            Text(item.subtitle.resolveComposable())
        }
        TextButton(enabled = !item.minusDisabled, onClick = { onTravellerMinus(item) }) { Text("-") }
        Text(item.count.toString())
        TextButton(enabled = !item.plusDisabled, onClick = { onTravellerPlus(item) }) { Text("+") }
    }
}

/** The fees sheet's content: the title and the fee information the TitledTextItem event gave. */
@Composable
internal fun InDestinationFeesSheetContent(state: InDestinationFeesBottomSheetState) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(state.title, style = MaterialTheme.typography.titleMedium)
        Text(state.information)
    }
}

/** The cart-full sheet: the cart holds its most, [menu] items; its button goes to the cart. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CartFullSheet(menu: Int, goToCart: () -> Unit, onDismiss: () -> Unit, modifier: Modifier?) {
    AppBottomSheet(
        modifier = modifier ?: Modifier,
        title = null,
        coroutineScope = rememberCoroutineScope(),
        onDismissRequest = onDismiss,
    ) {
        Text(stringResource(R.string.velvizo_cart_full_error_text, menu))
        Button(onClick = goToCart, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.velvizo_cart_go_to_cart_cta)) }
    }
}
