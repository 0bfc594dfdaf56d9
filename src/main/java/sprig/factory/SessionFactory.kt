package sprig.factory

import com.teldaro.internal.data.ReplayRequest
import sprig.replay.Session

interface SessionFactory {
    fun createSession(replayRequest: ReplayRequest): Session

    // Holds the factory in use; it can be replaced and reset to the default.
    companion object {
        private var current: SessionFactory = DefaultSessionFactory()

        internal fun get(): SessionFactory {
            return current
        }

        internal fun reset() {
            current = DefaultSessionFactory()
        }

        /**
         * Applies only to later get calls; sessions already created are unaffected, and reset
         * discards this override.
         */
        internal fun set(override: SessionFactory) {
            current = override
        }
    }
}
