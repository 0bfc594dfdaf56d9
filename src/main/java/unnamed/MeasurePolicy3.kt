package unnamed

/** The measure policy that layouts run: Compose's MeasurePolicy. */
typealias MeasurePolicy3 = androidx.compose.ui.layout.MeasurePolicy
