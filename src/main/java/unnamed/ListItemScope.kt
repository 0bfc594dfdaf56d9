package unnamed

/** The receiver of a lazy list item's content, as the item lambdas cast it. */
typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScope
