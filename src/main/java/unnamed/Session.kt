package unnamed

/** The pointer-input session that gesture code awaits events in: Compose's AwaitPointerEventScope. */
typealias Session = androidx.compose.ui.input.pointer.AwaitPointerEventScope
