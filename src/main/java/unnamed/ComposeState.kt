package unnamed

/** A snapshot state whose value composables and effects read: Compose's State. */
typealias ComposeState = androidx.compose.runtime.State<Any?>
