// Library copy of Amplitude Session Replay's start/stop coroutines (under the start mutex: attach or detach the listeners, send diagnostics once), under its shrunk names; nothing in the app names it, out of the build (the Session Replay SDK is not on the build's class path).
package unnamed

import com.amplitude.android.sessionreplay.a

// FILE: SessionReplayToggleCoroutine.kt
class SessionReplayToggleCoroutine(
    @JvmField val session: a,
    @JvmField val variant: Int
) : suspend (CoroutineScopeHandle) -> Unit {

    /**
     * Variant 0 starts the session and any other variant stops it. Both paths hold
     * session.startMutex for the whole check-and-change, so a start and a stop cannot interleave.
     * A start while isStarted is already true, or a stop while it is false, does nothing.
     */
    override suspend fun invoke(scope: CoroutineScopeHandle) {
        when (variant) {
            0 -> {
                val startMutex = session.startMutex
                startMutex.lockSuspending()
                try {
                    if (!session.isStarted.get()) {
                        val sessionReplayLogger = session.sessionReplayLogger
                        sessionReplayLogger.delegate?.debug("starting...")
                        a.`_access$attachAllListeners`(session)
                        // isStarted becomes true only after the listeners are attached and while
                        // the mutex is still held, so a concurrent stop waits for the full start.
                        session.isStarted.set(true)
                        // compareAndSet lets only the first start on this session object call f();
                        // a later start after a stop skips it.
                        if (session.diagnosticsSent.compareAndSet(false, true)) {
                            session.f()
                        }
                        session.g()
                    }
                } finally {
                    // The finally block releases the mutex even if attaching listeners or a logger
                    // call throws, so later start or stop calls are not left waiting.
                    startMutex.unlock(null)
                }
            }
            else -> {
                val startMutex = session.startMutex
                startMutex.lockSuspending()
                try {
                    if (session.isStarted.get()) {
                        val sessionReplayLogger = session.sessionReplayLogger
                        sessionReplayLogger.delegate?.debug("stopping...")
                        session.d()
                        val webViewManager = session.webViewManager
                        // Each view manager gets its own ViewManagerStopTask, launched with that
                        // manager's owner and dispatcher. The value launch returns is discarded,
                        // so this path does not wait for either task here.
                        Coroutines.launch(
                            webViewManager.owner as a,
                            webViewManager.dispatcher as ManagerDispatcher,
                            null,
                            ViewManagerStopTask(webViewManager, null, 0),
                            2
                        )
                        val flutterViewManager = session.flutterViewManager
                        Coroutines.launch(
                            flutterViewManager.owner as a,
                            flutterViewManager.dispatcher as ManagerDispatcher,
                            null,
                            ViewManagerStopTask(flutterViewManager, null, 0),
                            2
                        )
                        // flush runs before isStarted is cleared and while the mutex is still
                        // held.
                        session.flush()
                        session.isStarted.set(false)
                    }
                } finally {
                    startMutex.unlock(null)
                }
            }
        }
    }
}
