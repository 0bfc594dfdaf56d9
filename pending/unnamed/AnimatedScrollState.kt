package unnamed

/** The scroll position state (value, maxValue, scroll/scrollBy) that the app's scroll helpers and menus read: Compose's ScrollState. */
typealias AnimatedScrollState = androidx.compose.foundation.ScrollState
