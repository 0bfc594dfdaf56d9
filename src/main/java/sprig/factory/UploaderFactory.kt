package sprig.factory

import com.teldaro.internal.data.ReplayRequest
import sprig.replay.ReplayUploadable

interface UploaderFactory {
    fun createUploader(replayRequest: ReplayRequest): ReplayUploadable

    // Holds the factory in use; it can be replaced and reset to the default.
    companion object {
        private var current: UploaderFactory = DefaultUploaderFactory()

        internal fun get(): UploaderFactory {
            return current
        }

        /**
         * Installs a new default instance rather than restoring an earlier one, dropping whatever
         * set installed.
         */
        internal fun reset() {
            current = DefaultUploaderFactory()
        }

        internal fun set(override: UploaderFactory) {
            current = override
        }
    }
}
