package unnamed

// The receiver of a PDP drawer's content, as InclusionsDrawerContent's CardScope: the bottom sheet's ColumnScope.
typealias DrawerScope = androidx.compose.foundation.layout.ColumnScope
