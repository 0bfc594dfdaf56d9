package unnamed

/** The scope of BoxWithConstraints content (maxWidth ...): Compose foundation's BoxWithConstraintsScope. */
typealias ConstraintsScope = androidx.compose.foundation.layout.BoxWithConstraintsScope
