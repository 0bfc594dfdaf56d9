package unnamed

/** The coroutine scope that remembered Compose scopes and suspend blocks receive, under the name the callers use. */
typealias ScopeHandle = kotlinx.coroutines.CoroutineScope
