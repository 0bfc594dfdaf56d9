package unnamed

/** The focus handle the keyboard actions clear: Compose's FocusManager. */
typealias FocusController = androidx.compose.ui.focus.FocusManager
