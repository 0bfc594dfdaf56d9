package unnamed

// The receiver of a card's or a bottom sheet's content (Card/ModalBottomSheet take a ColumnScope content lambda).
typealias CardScope = androidx.compose.foundation.layout.ColumnScope
