package unnamed

/** A snapshot state whose value the lambdas read and write: Compose's MutableState. */
typealias SnapshotValueState = androidx.compose.runtime.MutableState<Any?>
