/*
 * Three composable content pieces are held as classes. Each takes everything it needs through its
 * constructor and draws it in a @Composable Content method that a composition calls later.
 * ActionsScreenContent and SelectionScreenContent wrap their callbacks in remember, so the lambdas
 * they pass on stay the same object across recompositions until a key changes.
 * AmendBookingOptionItemContent runs as a lazy list item and adds a gap after its card. The
 * classes keep no state beyond their constructor values.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOption
import com.velvizo.mobile.android.R
import java.time.ZoneId

// ActionsScreenContent, AmendBookingOptionItemContent and SelectionScreenContent, moved unchanged out of
// ReportReviewContent.kt (nothing builds them; their gaps ActionHandler, ActionsScreen, AmendBookingOptionCard,
// amendBookingOptionUiModel, SelectionState/Style/List, ScreenBackground/Shape are in no file), so the report-review
// content can come in.

internal class ActionsScreenContent(
    private val text: String,
    private val modifier: Modifier,
    private val actionHandler: ActionHandler,
    private val context: Context,
    private val titleState: State<String>,
    private val bodyState: State<String>
) {

    @Composable
    fun Content(padding: PaddingValues) {
        // The caller's modifier comes first, followed by the scaffold padding, the navigation bar
        // inset and full size, so the insets are applied inside the caller's own settings.
        val mod = modifier.padding(padding).navigationBarsPadding().fillMaxSize()
        // The keys are actionHandler and context, exactly what the lambda captures. A new handler
        // or context yields a new lambda, while other recompositions reuse the old one.
        val onPrimaryAction = remember(actionHandler, context) { { actionHandler.onPrimaryAction(context) } }
        // This one is keyed on text instead of context, because this callback passes text on.
        val onSecondaryAction = remember(actionHandler, text) { { actionHandler.onSecondaryAction(text) } }
        // Reading titleState.value and bodyState.value here ties Content to both states, so a
        // change to either one recomposes it.
        ActionsScreen(mod, text, titleState.value, bodyState.value, onPrimaryAction, onSecondaryAction)
    }
}

internal class AmendBookingOptionItemContent(
    private val option: AmendBookingOption,
    private val onSelected: (Any?, Any?) -> Unit,
    private val onClick: () -> Unit,
    private val onValueChanged: (Any?, Any?, Any?) -> Unit,
    private val onChanged: (Any?) -> Unit,
    private val zoneId: ZoneId
) {

    @Composable
    fun LazyItemScope.Content() {
        // The UI model is built again on every recomposition of this item, because it is not
        // remembered.
        AmendBookingOptionCard(
            null,
            amendBookingOptionUiModel(option, onSelected, onClick, onValueChanged, onChanged, false, false, zoneId)
        )
        // Every item is followed by an extraLarge spacer from LocalDimens, so the last card also
        // gets the gap beneath it.
        Spacer(Modifier.height(LocalDimens.current.padding.extraLarge))
    }
}

internal class SelectionScreenContent(
    private val selectionState: SelectionState,
    private val firstItems: LinkedHashMap<Any?, Any?>,
    private val secondItems: LinkedHashMap<Any?, Any?>,
    private val thirdItems: LinkedHashMap<Any?, Any?>,
    private val style: SelectionStyle,
    private val onItemClick: (Any?) -> Unit
) {

    @Composable
    fun Content(it: PaddingValues) {
        Column(modifier = Modifier.fillMaxSize().background(ScreenBackground, ScreenShape)) {
            // The key is selectionState, so a new state object gets a lambda that updates that
            // object rather than the old one.
            val onStateChange = remember(selectionState) { { value: Any? -> selectionState.update(value) } }
            SelectionList(selectionState, firstItems, secondItems, thirdItems, style, onItemClick, onStateChange)
        }
    }
}
