package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow

/**
 * Carries out the navigation a screen's view model requests while the screen is shown: each event
 * goes to ViewEventHandler2's NavigationEvent branch with this screen's NavController.
 */
@Composable
fun NavigationEventsEffect(events: Flow<NavigationEvent>, navController: NavController) {
    val context = LocalContext.current
    LaunchedEffect(events, navController) {
        // chosen: not shown in the code (any kind outside 0 to 7 selects the NavigationEvent branch)
        val handler = ViewEventHandler2(context, navController, -1)
        events.collect { handler(it) }
    }
}
