// Library copy of two library DisposableHandles (kind 0: kotlinx.coroutines.android HandlerContext.invokeOnTimeout's handle, removes the runnable from the handler; other kinds: DataStore MulticastFileObserver.observe's handle, removes the observer and stops watching the file once none is left); nothing in the app names it, out of the build: the build uses the libraries themselves.
package unnamed

class DisposableAction(
    val kind: Int,
    val target: Any,
    val callback: Any
) : Disposable {
    override fun dispose() {
        // Kind 0 removes a pending runnable from its handler, and every other kind detaches a file
        // observer.
        when (kind) {
            0 -> {
                val ref = target as DispatcherRef
                val runnable = callback as Runnable
                ref.handler.removeCallbacks(runnable)
            }
            else -> {
                val filePath = target as String
                val observer = callback as MultiLambda2
                // Holding the registry lock keeps observer removal and stopWatching from
                // interleaving with other registry changes.
                synchronized(FileWatcherRegistry.lock) {
                    val watchers = FileWatcherRegistry.watchers
                    val watcherEntry = watchers[filePath]
                    if (watcherEntry != null) {
                        watcherEntry.observers.remove(observer)
                        // A watcher is stopped and dropped only when its last observer leaves. A
                        // repeated dispose finds no entry and does nothing.
                        if (watcherEntry.observers.isEmpty()) {
                            watchers.remove(filePath)
                            watcherEntry.stopWatching()
                        }
                    }
                }
            }
        }
    }
}
