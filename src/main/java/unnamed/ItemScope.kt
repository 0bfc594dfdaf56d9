package unnamed

/** The receiver of a lazy list's item content (item { } and items(count) { index -> }). */
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope
