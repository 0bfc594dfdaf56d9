// Library copy of Firebase Sessions (com.google.firebase.sessions) SharedSessionRepositoryImpl appBackground/appForeground session-data updates, out of the build: the build uses the library itself.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Applies one of two session-data transforms, chosen by variant: 0 stamps a background time, and
 * any other value decides whether the current session continues or a new one starts. The
 * sessionManager supplies the clock, process info, session-details factory and the update gate
 * used by that decision.
 */
class SessionDataLambda(
    private val variant: Int,
    private val sessionManager: SessionManager,
) {
    /**
     * Returns the transformed data and never mutates its input. Variant 0 returns a copy. The
     * other branch returns either the input unchanged, a copy with a rebuilt process map, or a
     * fresh SessionData.
     */
    suspend fun invoke(sessionData: SessionData): SessionData {
        when (variant) {
            0 -> {
                // The cast throws ClassCastException if the manager's clock is any other type.
                val clock = sessionManager.clock as SystemClockSource
                val updatedTime = clock.currentTime()
                return sessionData.copy(backgroundTime = updatedTime)
            }
            else -> {
                with(sessionManager) {
                    val currentProcess = processInfo
                    val isNew = isNewSession(sessionData)
                    val processMetadata = sessionData.processDataMap
                    // True when there is no stored process data, or when every stored process that is
                    // still running no longer matches its recorded pid (and uuid for this process).
                    val isBackgrounded =
                        if (processMetadata != null) {
                            // Once the process is marked initialized, the stored data is taken as
                            // current and no process scan runs.
                            if (!currentProcess.initialized) {
                                val processToastList = currentProcess.appContext.getSameUidProcesses()
                                // Only same-uid processes with an entry in the stored map, keyed
                                // by process name, are checked. If none match, all() on the empty
                                // list yields true, so the process counts as backgrounded.
                                val matchingToasts =
                                    processToastList.mapNotNull { process ->
                                        val toast = processMetadata[process.processName]
                                        if (toast != null) Pair(process, toast) else null
                                    }
                                matchingToasts.all { (process, toast) ->
                                    if (currentProcess.headerKey == process.processName) {
                                        process.pid != toast.pid ||
                                            currentProcess.processUuid.value != toast.uuid
                                    } else {
                                        process.pid != toast.pid
                                    }
                                }
                            } else {
                                false
                            }
                        } else {
                            true
                        }
                    val dataChanged = hasDataChanged(sessionData)
                    // Backgrounded discards the stored entries and rebuilds from an empty map. The
                    // !! on the changed path holds because a null stored map always makes
                    // isBackgrounded true.
                    val resolvedMetadata =
                        if (isBackgrounded) {
                            currentProcess.addProcessInfo(emptyMap())
                        } else if (dataChanged) {
                            currentProcess.addProcessInfo(processMetadata!!)
                        } else {
                            processMetadata
                        }
                    // A backgrounded process passes no previous details, so the new details are
                    // created without history.
                    val previousContext = if (isBackgrounded) null else sessionData.sessionDetails
                    // The existing session continues only when it is neither new nor backgrounded.
                    // The copy keeps sessionDetails and backgroundTime.
                    if (!isNew && !isBackgrounded) {
                        return if (dataChanged) {
                            sessionData.copy(processDataMap = currentProcess.addProcessInfo(resolvedMetadata!!))
                        } else {
                            sessionData
                        }
                    }
                    val outdatedContext = sessionDetailsFactory.createSessionDetails(previousContext)
                    // The update runs fire-and-forget on a new scope over the background
                    // dispatcher. The returned data does not wait for it.
                    val scope = CoroutineScope(sessionGate.backgroundDispatcher)
                    scope.launch { sessionGate.updateSession(outdatedContext) }
                    // After this, later calls take the false branch above and skip the process
                    // scan.
                    currentProcess.initialized = true
                    // A new session always starts with backgroundTime cleared.
                    return SessionData(
                        sessionDetails = outdatedContext,
                        backgroundTime = null,
                        processDataMap = resolvedMetadata,
                    )
                }
            }
        }
    }
}
