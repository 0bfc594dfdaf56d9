/*
 * Collects one-shot events from the view with LifecycleEffect and passes each one to
 * onSnackbarEvent. That call also gets the navigation, URI, context and coroutine handles and the
 * remembered ExclusiveRunner. The remembered state holds the current SnackbarData and starts at
 * Loading.EMPTY. snackbarHostWithDefault renders it above the navigation bar inset plus the bottom
 * spacing.
 */
package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.navigation.NavController
import com.velvizo.android.uicomponentscompose.bars.SnackbarData

@Composable
fun SnackbarHost(events: CompareViewEvent, navController: NavController) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val coroutineScope = rememberCoroutineScope()
    // The runner and the state are remembered so they survive recomposition. Each event then
    // updates the same state that the host reads.
    val snackbarSubdestinationManager = remember { ExclusiveRunner() }
    val callUntilSubdestinationChangesOrTimeout =
        remember { mutableStateOf<SnackbarData>(SnackbarData.Loading.EMPTY) }

    LifecycleEffect(events) { event ->
        onSnackbarEvent(
            event,
            navController,
            uriHandler,
            callUntilSubdestinationChangesOrTimeout,
            context,
            coroutineScope,
            snackbarSubdestinationManager
        )
    }

    // Reading .value here subscribes this composable, so a new SnackbarData from an event
    // recomposes the host.
    snackbarHostWithDefault(
        callUntilSubdestinationChangesOrTimeout.value,
        snackbarSubdestinationManager,
        Modifier.navigationBarsPadding().padding(bottom = LocalDimens.current.spacing.bottom)
    )
}
