/*
 * Builds a screen that collects a view model's UI state, routes its events to snackbar and
 * navigation handling, and lays out a top bar, bottom bar and content in a scaffold. The snackbar
 * holder and the counter state are created here and passed both to the event handler and to the
 * content, so they act on the same snackbar. ActionButton is a radio-style selectable option
 * surface with its own remembered interaction source.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

object ItineraryScreens {
    /**
     * Used as the option surface's elevation in ActionButton.
     */
    val defaultWeight = 1.dp

    @Composable
    fun Screen(modifier: Modifier, viewModel: CartFailureHandler, navController: NavController) {
        val coroutineScope = rememberCoroutineScope()
        val snackbarStateHolder = remember { SnackbarStateHolder() }
        // Not remembered, so every recomposition wraps the same remembered scope in a fresh
        // controller.
        val snackbarController = SnackbarController(coroutineScope)
        // The State itself, not its value, goes to the bottom bar and content, so they read the
        // latest value when they run.
        val uiState = viewModel.uiState.collectAsState()
        // Starts at 0 and is remembered, so ReportReviewContent sees the same state across
        // recompositions.
        val msg = remember { CounterState(0) }

        // Events go to handleItineraryEvent with the same snackbar controller and holder that the
        // content receives.
        LifecycleEffect(viewModel.events) { event ->
            handleItineraryEvent(event, snackbarController, snackbarStateHolder, navController)
        }
        ScreenScaffold(
            modifier = modifier,
            topBar = { ItineraryTopBar(navController) },
            bottomBar = { ItineraryBottomBar(viewModel, uiState) }
        ) {
            // The scaffold's content parameter is passed on unchanged to Content.
            ReportReviewContent(modifier, snackbarController, snackbarStateHolder, uiState, viewModel, msg).Content(it)
        }
    }

    @Composable
    fun ActionButton(
        label: String,
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier
    ) {
        // Remembered so the selectable modifier keeps one interaction source across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        OptionSurface(
            modifier = modifier
                .fillMaxWidth()
                .selectable(
                    selected = selected,
                    interactionSource = interactionSource,
                    indication = LocalIndication.current,
                    role = Role.RadioButton,
                    onClick = onClick
                ),
            shape = RoundedCornerShape(LocalSpacing.current.cornerRadius),
            color = LocalAppColors.current.optionBackground,
            border = BorderStroke(0.dp, LocalAppColors.current.optionBorder),
            elevation = defaultWeight
        ) {
            OptionLabel(modifier, selected, label)
        }
    }
}
