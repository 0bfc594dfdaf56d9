package unnamed

/** The receiver of a lazy list's item or header content, as ItemScope. */
typealias HeaderScope = androidx.compose.foundation.lazy.LazyItemScope
