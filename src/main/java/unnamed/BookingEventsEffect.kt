package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow

/**
 * A screen's close events while it is shown (the country-code picker's eventsFlow): each one leaves the screen.
 */
@Composable
fun Flow<Unit>.BookingEventsEffect(navController: NavController) {
    val events = this
    LaunchedEffect(events, navController) {
        events.collect { navController.navigateUp() }
    }
}
