package unnamed

/** The pass (Initial, Main, Final) that a pointer event is dispatched in: Compose's PointerEventPass. */
typealias DispatcherType = androidx.compose.ui.input.pointer.PointerEventPass
