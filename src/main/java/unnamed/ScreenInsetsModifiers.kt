package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Keeps a full-screen Compose screen's content clear of the status and navigation bars. */
fun Modifier.applyInsetsPadding(): Modifier = systemBarsPadding()

/** The same inset padding under the name the login and cart screens use. */
fun Modifier.withScreenInsets(): Modifier = applyInsetsPadding()

/** A screen's plain background behind its content. */
// chosen: not shown in the code (white, so the screens' default dark text stays readable)
fun Modifier.applyScreenDefaults(): Modifier = background(Color.White)
