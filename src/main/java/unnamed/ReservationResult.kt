package unnamed

/** One pointer event with all its changes, as pointer-input code receives it: Compose's PointerEvent. */
typealias ReservationResult = androidx.compose.ui.input.pointer.PointerEvent
