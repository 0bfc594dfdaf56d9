package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/**
 * While the screen is in the composition, the system back press goes to [onBack] instead of leaving
 * the screen (the consent screens: an empty action keeps the prompt open).
 */
@Composable
fun BackButtonDisabler(onBack: () -> Unit) {
    BackHandler(onBack = onBack)
}
