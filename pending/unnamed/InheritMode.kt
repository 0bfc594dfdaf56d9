package unnamed

/** Whether a window inherits, sets or clears the secure flag: Compose's SecureFlagPolicy. */
typealias InheritMode = androidx.compose.ui.window.SecureFlagPolicy
