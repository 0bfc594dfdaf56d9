package unnamed

/** The callers' name for Compose's key event (a value class around [android.view.KeyEvent]). */
typealias KeyEventWrapper = androidx.compose.ui.input.key.KeyEvent
