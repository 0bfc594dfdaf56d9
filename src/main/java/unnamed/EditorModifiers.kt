package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/**
 * The email and date-of-birth editors' screen modifier (UpdateEmailFragment, UpdateDobFragment): the editor
 * fills the screen, as the name and hometown editors' fillMaxSize does in the same place.
 */
fun Modifier.minTouchTargetSize(): Modifier = fillMaxSize()

/** The editors' content kept clear of the system bars (InsetModifiers.applyInsets, as the other editors). */
fun Modifier.clipToFlag(): Modifier = InsetModifiers.applyInsets(this)
