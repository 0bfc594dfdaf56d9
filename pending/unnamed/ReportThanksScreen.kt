/*
 * Draws a scaffolded screen whose top bar and content both read the view state and actions, and
 * closes the screen through viewActions from a lifecycle effect and a container tap. A
 * bottom-sheet tap calls onResumeRequested instead. Once the state is Processing with
 * reportSubmitted set, a success snackbar is shown and onSnackbarShown is called.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.mobile.android.R

@Composable
fun ReportThanksScreen(modifier: FormatImpl, viewState: CompareViewState, viewEvent: CompareViewEvent, viewActions: PhotoGalleryViewActions, onResumeRequested: () -> Unit, onSnackbarShown: () -> Unit) {
    // Null when viewState is not Processing, and then the snackbar branch below never runs.
    val state = viewState as? Processing
    val coroutineScope = rememberCoroutineScope()
    // remember keeps the same controller, runner and snackbar state across recompositions, so a
    // snackbar in progress is not lost when the screen redraws.
    val snackbarController = remember {
        SnackbarController(coroutineScope)
    }
    val exclusiveRunner = remember {
        ExclusiveRunner()
    }
    val snackbarData = remember {
        // Starts as Loading and is replaced by the thanks message just before the snackbar is
        // shown.
        mutableStateOf<SnackbarData>(SnackbarData.Loading)
    }
    val description2 = stringResource(R.string.phoenix_reviews_report_thanks_description)
    val backgroundColor = LocalTheme.current.successColor()

    LifecycleEffect(viewEvent) {
        viewActions.onClose()
    }
    BottomSheetActions(onClick = { onResumeRequested() })
    ContainerWrapper(onClick = { viewActions.onClose() })
    AppScaffold(
        modifier = modifier,
        topBar = { ReportThanksTopBar(viewState, state, viewActions) },
        content = { ReportThanksContent(snackbarData, exclusiveRunner, viewState, viewActions, modifier) }
    )

    // This block runs during composition, so it repeats on every recomposition while
    // reportSubmitted stays true; onSnackbarShown is called right after showSnackbar.
    if (state != null && state.reportSubmitted) {
        val genericData = SnackbarData.Generic(
            message = description2,
            icon = Icon.CHECKMARK_CIRCLE,
            iconTint = backgroundColor,
            onDismiss = { snackbarController.cancelJob() }
        )
        snackbarData.value = genericData
        showSnackbar(snackbarController, exclusiveRunner)
        onSnackbarShown()
    }
}
