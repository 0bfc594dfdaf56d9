package sprig.sessions

import com.teldaro.internal.data.ReplayRequest

/**
 * Stand-in for the Sprig survey SDK (not served by any registry): the session replays waiting for
 * their upload to end, kept in memory for the run.
 */
class SessionUploadQueue private constructor() {
    private val queued = LinkedHashSet<ReplayRequest>()

    @Synchronized
    fun queueSessionForUploading(replayRequest: ReplayRequest) {
        queued.add(replayRequest)
    }

    @Synchronized
    fun removeSessionFromUploadQueue(replayRequest: ReplayRequest) {
        queued.remove(replayRequest)
    }

    companion object {
        private val instance = SessionUploadQueue()

        fun get(): SessionUploadQueue = instance
    }
}
