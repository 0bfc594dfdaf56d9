// Library copy of Amplitude Session Replay's storage coroutines (flush, flush and deactivate, trim the oldest sessions' files to the storage limit), under its shrunk names; nothing in the app names it, out of the build (the Session Replay SDK is not on the build's class path).
package unnamed

import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

class StorageCleanupLambda(
    private val sessionReplay: com.amplitude.android.sessionreplay.a,
    private val arity: Int,
) : suspend (WorkScope) -> Unit {
    override suspend fun invoke(scope: WorkScope) {
        // 0 only flushes; 1 flushes and then marks replay inactive under its lock; any other value
        // trims storage to the limit.
        when (arity) {
            0 -> sessionReplay.storage.flush()
            1 -> {
                sessionReplay.storage.flush()
                synchronized(sessionReplay.replayState) {
                    sessionReplay.replayState.active = false
                }
            }
            else -> {
                var allFiles = sessionReplay.storage.totalSize()
                if (allFiles <= sessionReplay.storageLimitBytes) {
                    return
                }
                val sessionIds =
                    ArrayDeque<String>()
                val sessionIdToFiles =
                    LinkedHashMap<String, ArrayList<String>>()
                // Every file name must contain '-'; the session id is the text before the last
                // one, and sessions keep first-listed order.
                sessionReplay.storage.fileNames().forEach { path ->
                    val sessionId = path.substring(0, path.lastIndexOf('-'))
                    sessionIdToFiles.getOrPut(sessionId) {
                        sessionIds.add(sessionId)
                        ArrayList()
                    }.add(path)
                }
                // The last listed session is never removed, so storage can stay over the limit.
                while (sessionIds.size > 1 &&
                    allFiles > sessionReplay.storageLimitBytes) {
                    val sessionId = sessionIds.removeFirst()
                    sessionReplay.sessionReplayLogger.warn(
                        "Storage limit reached, removing storage of $sessionId"
                    )
                    // A failure on one file is logged and the rest of that session is still
                    // deleted.
                    sessionIdToFiles[sessionId]?.forEach { path ->
                        try {
                            val storage = sessionReplay.storage
                            val file = File(storage.directory, path)
                            // A missing file is logged and counts as size -1
                            val size = if (!file.exists()) {
                                storage.logger.d(StorageMessage(path, 4))
                                -1L
                            } else {
                                file.length()
                            }
                            // A missing file's -1 is not subtracted from the total.
                            if (size > 0) {
                                allFiles -= size
                            }
                            sessionReplay.storage.delete(path)
                        } catch (throwable: Throwable) {
                            sessionReplay.sessionReplayLogger.d(LogMessageLambda(5, throwable))
                        }
                    }
                }
            }
        }
    }
}
