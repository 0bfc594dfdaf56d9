package sprig.factory

import com.teldaro.internal.data.ReplayRequest
import sprig.replay.Recorder

interface RecorderFactory {
    fun createRecorder(replayRequest: ReplayRequest): Recorder

    // Holds the factory in use; it can be replaced and reset to the default.
    companion object {
        private var current: RecorderFactory = DefaultRecorderFactory()

        internal fun get(): RecorderFactory {
            return current
        }

        internal fun reset() {
            current = DefaultRecorderFactory()
        }

        /**
         * Applies only to get calls made afterwards; recorders already created stay as they are.
         */
        internal fun set(override: RecorderFactory) {
            current = override
        }
    }
}
