package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow

/**
 * Opens what the personal-info screen's navigation events ask for while the screen is composed: each
 * ProfileUpdate goes to NavigateLambda kind 5 (the editors with their arguments, back, the generic
 * error). The lowered form of this is ViewHelpersKtComposables' PersonalInfoScreen(changed, composer,
 * navController, events).
 */
@Composable
fun NavigationEventsHandler(navController: NavController, navigationEvents: Flow<ProfileUpdate>) {
    val context = LocalContext.current
    val onEvent = remember(navController, context) { NavigateLambda(navController, context, 5) }
    LaunchedEffect(navigationEvents, onEvent) {
        navigationEvents.collect { onEvent(it) }
    }
}
