package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.mobile.android.R

// The review-report screen's pieces (ItineraryScreens.Screen, ReportReviewContent) that no file holds: its event
// handling, bars, option row, snackbar host, scaffold, spacing and test tags, each with only what they call.

/**
 * The review-report screen's view-model event (true: the report was sent): the snackbar that ReportReviewContent
 * prepares from the state (thanks or error) is shown on [snackbarStateHolder]; the screen stays for another try.
 */
@Suppress("UNUSED_PARAMETER")
fun handleItineraryEvent(
    event: Boolean,
    snackbarController: SnackbarController,
    snackbarStateHolder: SnackbarStateHolder,
    navController: NavController,
) {
    SnackbarController.show(snackbarController, snackbarStateHolder)
}

/** The screen's scaffold with a top and a bottom bar (Material's Scaffold, as ScreenScaffold.layout draws it). */
@Composable
fun ScreenScaffold(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    bottomBar: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(modifier = modifier, topBar = topBar, bottomBar = bottomBar, content = content)
}

/** The review-report screen's top bar: a back button and the "Report a review" title. */
@Composable
fun ItineraryTopBar(navController: NavController) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = { navController.navigateUp() }) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
        Text(stringResource(R.string.phoenix_reviews_report_a_review_header), style = LocalTypography.current.heading)
    }
}

/** The review-report screen's bottom bar: "Submit", enabled once a reason is picked and while no report is being sent. */
@Composable
fun ItineraryBottomBar(viewModel: CartFailureHandler, uiState: State<ReviewFormState>) {
    val state = uiState.value
    Box(Modifier.fillMaxWidth().navigationBarsPadding().padding(LocalSpacing.current.horizontalPadding)) {
        Button(
            onClick = { viewModel.submit() },
            enabled = state.selected != null && !state.isLoading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.velvizo_report_detail_submit))
        }
    }
}

/** An option row's surface (Material 3's Surface, with [elevation] as its shadow). */
@Composable
fun OptionSurface(
    modifier: Modifier,
    shape: Shape,
    color: Color,
    border: BorderStroke,
    elevation: Dp,
    content: @Composable () -> Unit,
) {
    Surface(modifier = modifier, shape = shape, color = color, border = border, shadowElevation = elevation, content = content)
}

/** An option row's content: its radio button (the row itself takes the click) and [label]. */
@Composable
fun OptionLabel(modifier: Modifier, selected: Boolean, label: String) {
    Row(modifier.padding(LocalSpacing.current.itemSpacing), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = null)
        Text(label, modifier = Modifier.padding(start = LocalSpacing.current.itemSpacing))
    }
}

/** The screens' snackbar host under the name the report-review content calls it ([snackbarHostWithDefault]). */
@Composable
fun SnackbarContainer(data: SnackbarData, snackbarStateHolder: SnackbarHostState, modifier: Modifier) =
    snackbarHostWithDefault(data, snackbarStateHolder, modifier)

/** The test tags of the screens' rows; a row's tag is its id followed by its index. */
enum class TestTags(val id: String) {
    REPORT_REVIEW_RADIO_BTN("report_review_radio_btn_"), // chosen: not shown in the code
}
