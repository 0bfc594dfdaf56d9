package unnamed

/** The focus manager that screens clear or move focus with: Compose's FocusManager. */
typealias FocusController = androidx.compose.ui.focus.FocusManager
