package unnamed

/** PushTokenLambda's name for the coroutine helper whose withContext takes the caller's continuation. */
typealias ContextSwitcher = CoroutineLauncher
