package unnamed

/** A length in density-independent pixels: Compose's Dp. */
typealias DpValue = androidx.compose.ui.unit.Dp
