/*
 * Forwards analytics bundles to the adapter only for event names starting with "gps", and only in
 * a process that wins a one-in-ten-thousand random draw.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import kotlin.random.Random

internal class GpsBundleLogger(
    context: Context,
) {
    private val logger: ApplicationAdapter = ApplicationAdapter.create(context)

    fun logBundle(bundle: Bundle, eventName: String) {
        if (isSampled && eventName.startsWith(PREFIX_EVENT_NAME)) {
            logger.logEvent(bundle, eventName)
        }
    }

    companion object {
        private const val SAMPLE_RATE = 0.0001d
        private const val PREFIX_EVENT_NAME = "gps"
        /**
         * Drawn once, when the companion initialises, so every logger in the process shares the
         * same result.
         */
        private val isSampled = Random.nextDouble() <= SAMPLE_RATE
    }
}
