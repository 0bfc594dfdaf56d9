package unnamed

import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier

/** Pads the screen's content above the soft keyboard while it shows (the traveller screens' forms). */
fun Modifier.keyboardPadding(): Modifier = imePadding()
