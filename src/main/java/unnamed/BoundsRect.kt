package unnamed

// A float rectangle (left, top, right, bottom): the bounds the selection, focus and scroll code passes around.
typealias BoundsRect = androidx.compose.ui.geometry.Rect
