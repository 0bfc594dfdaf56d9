package unnamed

import androidx.compose.ui.Modifier

/** The root of a whole screen (the credits, rewards takeover and consent debug screens): kept out of the system bars. */
fun Modifier.screenRoot(): Modifier = windowPadding()
