package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState

/**
 * A screen's effects on entering the composition (AddToCartConfirmationFragment): [onScreenShown]
 * runs once each time the screen's content is composed anew, not on recomposition.
 */
@Composable
fun ScreenEffects(onScreenShown: () -> Unit) {
    val shown by rememberUpdatedState(onScreenShown)
    LaunchedEffect(Unit) { shown() }
}
