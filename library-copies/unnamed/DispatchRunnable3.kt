// Library copy of the Facebook SDK's AppEventQueue add/persistToDisk runnables (DispatchRunnable3 kinds 4 and 5: kind 4 is built only by the ScalarAdapter.logEvent copy, nothing constructs kind 5), out of the build: the build uses the library itself.
package unnamed

            /**
             * Adds one event to the queue for its key, then either flushes at once or makes sure a
             * delayed flush is pending.
             */
            4 -> {
                val appProcessKey: AppProcessKey = first as AppProcessKey
                val appEvent: JsonPair = second as JsonPair
                // The whole branch is skipped if CrashShieldTracker already tracks
                // EventFlushManager. Any Throwable inside is reported to it and does not
                // propagate.
                if (!CrashShieldTracker.isTracked(EventFlushManager::class.java)) {
                    try {
                        val collection: AppEventCollection = EventFlushManager.appEventCollection
                        // Holding the collection's monitor makes the queue lookup and add one step
                        // for other code that synchronizes on it. A key with no queue drops the
                        // event without notice.
                        synchronized(collection) {
                            val queue: AppEventQueue? = collection.queueFor(appProcessKey)
                            if (queue != null) {
                                queue.addEvent(appEvent)
                            }
                        }
                        // Suppose flush behavior is not EXPLICIT_ONLY and 101 events are counted:
                        // the EVENT_THRESHOLD flush runs now. At 100 or fewer events, or under
                        // EXPLICIT_ONLY, a flush is scheduled 15 seconds out, unless flushFuture
                        // is already set.
                        if (ScalarAdapter.getCachedEventStore() != FlushBehavior.EXPLICIT_ONLY && EventFlushManager.appEventCollection.count() > 100) {
                            EventFlushManager.flush(FlushReason.EVENT_THRESHOLD)
                        } else if (EventFlushManager.flushFuture == null) {
                            EventFlushManager.flushFuture = EventFlushManager.scheduler.schedule(
                                EventFlushManager.flushRunnable,
                                15,
                                TimeUnit.SECONDS
                            )
                        }
                    } catch (th: Throwable) {
                        CrashShieldTracker.reportCrash(EventFlushManager::class.java, th)
                    }
                }
            }
            /**
             * Persists the given queue for its key, under the same crash-tracking guard as the
             * branch above.
             */
            5 -> {
                val appProcessKey: AppProcessKey = first as AppProcessKey
                val appEvents: AppEventQueue = second as AppEventQueue
                if (!CrashShieldTracker.isTracked(EventFlushManager::class.java)) {
                    try {
                        ComposeHelpers3.persistAppEvent(appProcessKey, appEvents)
                    } catch (th: Throwable) {
                        CrashShieldTracker.reportCrash(EventFlushManager::class.java, th)
                    }
                }
            }
