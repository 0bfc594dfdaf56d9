package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** A screen's layout (the booking screens' fragments): like windowPadding, its content stays out of the system bars. */
fun Modifier.screenLayout(): Modifier = windowPadding()

/** A screen's decoration: the theme's background colour behind its content. */
fun Modifier.screenDecoration(): Modifier = composed { background(colorsLocal.current.backgroundColor) }
