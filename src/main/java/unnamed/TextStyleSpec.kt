package unnamed

// A text style as the lowered Compose code passes it (typography tokens, Text's style argument).
typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
