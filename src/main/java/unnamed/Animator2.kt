package unnamed

/** One pointer's change in a pointer event, which gesture code consumes: Compose's PointerInputChange. */
typealias Animator2 = androidx.compose.ui.input.pointer.PointerInputChange
