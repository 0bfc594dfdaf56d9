package unnamed

import androidx.compose.ui.layout.Placeable

// The receiver of a layout's placement block: Compose UI's Placeable.PlacementScope. Its compiled
// callers call the placement functions in R8's static form; in source they are the scope's member
// extensions, e.g. `with(scope) { placeable.placeRelative(x, y) }`.
typealias DismissEvent2 = Placeable.PlacementScope
