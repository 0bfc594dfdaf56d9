/*
 * Two suspend branches of one dispatch. One decides whether to add a lifecycle listener to the
 * app. The other feeds queued lifecycle events to the handler by event type. Registration needs at
 * least one subscriber with data collection enabled, and then settings that still allow sessions
 * after a refresh. Otherwise it only logs and returns.
 */
package unnamed

import android.util.Log
import com.google.android.gms.common.internal.Preconditions

// Library copy of Firebase Sessions' start-up lifecycle registration and lifecycle event processing (cases 17 and 18), out of the build: the build uses the library itself.
        17 -> startSessionLifecycle(receiver as SessionsInitializer)
        18 -> processEvents()

    private suspend fun startSessionLifecycle(initializer: SessionsInitializer) {
        val settings = initializer.settings
        val subscribers = SubscriberRegistry.instance.registeredSubscribers() as Map<*, *>
        // The subscriber check runs before any settings update, so when no subscriber is enabled
        // the settings are never refreshed.
        if (subscribers.values.none { (it as SubscriberEntry).subscriber.isDataCollectionEnabled() }) {
            Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
            return
        }
        settings.updateSettings()
        // Local settings win over remote ones, and both unset means enabled. For example, local
        // null and remote false gives false, while local null and remote null gives true.
        if (settings.localSettings.sessionEnabled() ?: settings.remoteSettings.sessionEnabled() ?: true) {
            val app = initializer.app
            val listener = BackgroundListener(14)
            app.checkNotDeleted()
            Preconditions.checkNotNull(listener)
            app.lifecycleListeners.add(listener)
        } else {
            Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
        }
    }

    private suspend fun processEvents() {
        val handler = argument as SessionEventHandler
        val iterator = EventIterator(handler.events)
        while (iterator.hasNext()) {
            val event = iterator.next() as LifecycleEvent
            try {
                when (event) {
                    is ForegroundEvent -> SessionEventHandler.onForeground(handler, event)
                    is BackgroundEvent -> SessionEventHandler.onBackground(handler, event)
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown before the catch-all below can swallow it, so the loop
                // stops when its coroutine is cancelled.
                throw e
            } catch (e: Throwable) {
                // A failing event does not stop the processing of later ones.
            }
        }
    }
