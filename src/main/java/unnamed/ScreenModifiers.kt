package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Pads a screen's content on each side by the theme's screen padding (AppTheme.spacing.screenPadding). */
fun Modifier.screenPadding(): Modifier = composed { padding(AppTheme.spacing.screenPadding) }

/** Keeps a screen's content out of the window's system bars and cutouts: the top bar's safe drawing insets. */
fun Modifier.windowPadding(): Modifier = with(TopBarComponents) { statusBarPadded() }
