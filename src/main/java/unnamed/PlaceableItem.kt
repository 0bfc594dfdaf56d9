package unnamed

/** A measured child that a placement block places: Compose UI's Placeable (R8's name in the merged lambdas). */
typealias PlaceableItem = androidx.compose.ui.layout.Placeable
