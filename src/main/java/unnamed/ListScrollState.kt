package unnamed

import androidx.compose.foundation.lazy.LazyListState

// Compose's LazyListState under the name the lowered list code takes it by.
typealias ListScrollState = LazyListState
