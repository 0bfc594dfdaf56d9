package unnamed

/** ListLambda's name for the receiver of LazyColumn's content: Compose's [androidx.compose.foundation.lazy.LazyListScope]. */
typealias ColumnListScope = androidx.compose.foundation.lazy.LazyListScope
