package unnamed

/** The element that creates and updates a modifier's node: Compose's ModifierNodeElement. */
typealias NodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>
