package unnamed

/** The scope that launch blocks run in, under the names the callers use. */
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias LaunchScope = kotlinx.coroutines.CoroutineScope
