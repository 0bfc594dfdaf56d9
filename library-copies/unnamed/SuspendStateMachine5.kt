/*
 * Resumable state machines, each dispatched on `label`. Each one reads its inputs from arg1–arg3,
 * keeps what must survive a suspension in arg1/arg2, and returns COROUTINE_SUSPENDED when a call
 * suspends or Unit when done. One notifies table observers after tables are invalidated. One
 * registers a directory watcher for a file and holds it until the flow closes. One copies a read
 * channel into an owner's channel and then finishes it, and one animates a controller toward the
 * previous back-stack entry.
 */
package unnamed

import java.io.File

// Library copy of Room InvalidationTracker's table-invalidation flow (kind 25), out of the build: the build uses the library itself.
            25 -> return notifyInvalidatedTables(result)

    /**
     * Label 0 builds the table set from arg2, saves it in arg1 and emits it. Label 1 restores the
     * set after that emit resumes.
     */
    private fun notifyInvalidatedTables(result: Result<Any?>): Any? {
        val notifier = arg3 as TableChangeNotifier
        val tables: Set<String>
        if (label != 0) {
            // Any other label means the machine was resumed out of order.
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            tables = arg1 as Set<String>
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val names = arg2 as Array<String>
            tables = setOf(*names)
            val events = notifier.invalidationEvents
            arg1 = tables
            label = 1
            if (events.emit(tables, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The observer list is copied while the lock is held, so the callbacks below run after the
        // lock is released.
        val registry = notifier.observerRegistry
        val lock = registry.lock
        lock.lock()
        val entries = try {
            registry.observers.values.toList() as List<ObserverEntry>
        } finally {
            lock.unlock()
        }
        for (entry in entries) {
            val observer = entry.observer
            // ExternalTableObserver entries are skipped here.
            if (observer !is ExternalTableObserver) {
                val tableNames = entry.tableNames
                // Only the observed table names that were invalidated are reported
                val matched: Set<String> = when (tableNames.size) {
                    0 -> emptySet()
                    1 -> if (tables.any { it.equals(tableNames[0], ignoreCase = true) }) {
                        entry.singleTableSet
                    } else {
                        emptySet()
                    }
                    else -> buildSet {
                        for (name in tables) {
                            for (tableName in tableNames) {
                                if (tableName.equals(name, ignoreCase = true)) {
                                    add(tableName)
                                    break
                                }
                            }
                        }
                    }
                }
                if (matched.isNotEmpty()) {
                    entry.observer.onInvalidated(matched)
                }
            }
        }
        return Unit
    }

// Library copy of androidx.datastore MulticastFileObserver.observe (kind 26), out of the build: the build uses the library itself.
            26 -> return observeFileChanges(result)

    /**
     * Label 0 registers the listener and sends one Unit. Label 1 resumes after that send and waits
     * for the producer to close. Label 2 finishes.
     */
    private fun observeFileChanges(result: Result<Any?>): Any? {
        val producer: FlowProducer
        val unregister: UnregisterAction
        if (label != 0) {
            if (label != 1) {
                if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                return Unit
            }
            unregister = arg2 as UnregisterAction
            producer = arg1 as FlowProducer
            result.getOrThrow()
        } else {
            result.getOrThrow()
            producer = arg1 as FlowProducer
            val file = arg3 as File
            val listener = SharedCallback(15, file, producer)
            // Watchers are keyed by the canonical path of the file's parent directory, so files in
            // one directory share a watcher.
            val path = file.parentFile.canonicalFile.path
            // One watcher per directory, started when its first listener is added
            synchronized(DirectoryWatcher.LOCK) {
                val watchers = DirectoryWatcher.watchers
                var watcher = watchers[path] as DirectoryWatcher?
                if (watcher == null) {
                    watcher = DirectoryWatcher(path)
                    watchers[path] = watcher
                }
                watcher.listeners.add(listener)
                // Watching starts only when the first listener is added.
                if (watcher.listeners.size == 1) {
                    watcher.startWatching()
                }
            }
            unregister = UnregisterAction(1, path, listener)
            arg1 = producer
            arg2 = unregister
            label = 1
            if ((producer as FlowProducerImpl).channel.send(Unit, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // arg1 and arg2 are cleared before the final suspension, because label 2 needs neither of
        // them.
        val closeAction = CloseAction(unregister, 19)
        arg1 = null
        arg2 = null
        label = 2
        if (FlowProducers.awaitClose(producer, closeAction, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

// Library copy of Ktor ByteChannel copy / awaitContent (kind 27), out of the build: the build uses the library itself.
            27 -> return awaitTransfer(result)

    /**
     * Label 0 runs the copier from `source` into the owner's channel. Label 1 then finishes that
     * channel, and label 2 returns.
     */
    private fun awaitTransfer(result: Result<Any?>): Any? {
        val owner: ChannelOwner
        if (label != 0) {
            if (label != 1) {
                if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                return Unit
            }
            owner = arg1 as ChannelOwner
            result.getOrThrow()
        } else {
            result.getOrThrow()
            owner = arg1 as ChannelOwner
            val source = arg2 as ReadChannel
            val context = arg3 as CopyContext
            val target = owner.channel
            arg1 = owner
            label = 1
            if (ChannelCopier(context, source, target, 8193L).run(true, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Only the owner is kept across the suspension, so the target is read from it again.
        val target = owner.channel
        arg1 = null
        label = 2
        if ((target as WriteChannelImpl).finish(this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

// Library copy of navigation-compose NavHost's predictive-back seek to the previous entry (kind 28), out of the build: the build uses the library itself.
            28 -> return restoreScrollOffset(result)

    /**
     * Runs only when the back stack holds at least two entries. For [A, B, C] the controller
     * animates toward B at the fraction read now. A one-entry stack returns at once.
     */
    private fun restoreScrollOffset(result: Result<Any?>): Any? {
        val backStack = arg2 as MutableValueHolder
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        } else {
            result.getOrThrow()
            if ((backStack.value as List<*>).size > 1) {
                val previous = (backStack.value as List<*>)[(backStack.value as List<*>).size - 2] as BackStackEntry
                val controller = arg1 as SceneController
                val fraction = (arg3 as FloatSource).current()
                label = 1
                if (controller.animateTo(fraction, previous, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }
        return Unit
    }
