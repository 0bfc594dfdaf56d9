package unnamed

/** The layout constraints that measure policies and layout modifiers receive: Compose's Constraints. */
typealias Constraints = androidx.compose.ui.unit.Constraints
