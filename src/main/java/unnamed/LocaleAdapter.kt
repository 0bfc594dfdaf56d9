/*
 * Converts Locale values to and from JSON strings for Apollo. It also serves as a SharingStarted
 * policy that starts at once and as a wall-clock time source. The companion adds a file-lock
 * helper that waits out deadlock errors, and the locale parser that fromJson uses.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import java.util.Locale
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import unnamed.MiscUtils5 as ArgumentUtils

class LocaleAdapter(private val kind: Int) : Adapter<Locale>, SharingStarted, TimedFlowSource {

    /**
     * Emits START once, whatever the subscription count, so sharing begins immediately and this
     * policy never stops it.
     */
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> {
        return flowOf(SharingCommand.START)
    }

    override fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Locale {
        return parseLocale(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Locale) {
        writer.value(value.toString())
    }

    override fun toString(): String {
        return when (kind) {
            4 -> "SharingStarted.Eagerly"
            else -> super.toString()
        }
    }

    companion object {
        var instance: LocaleAdapter? = null
        suspend fun lockWithRetry(output: FileOutputStream): FileLock {
            var baseDelay = 10L
            val maxDelay = 60 * 1000L
            // Delays double from 10 ms: 10, 20, …, 40960 ms, for thirteen tries. The next delay,
            // 81920, passes maxDelay. One last try is then made below, and its error is not
            // caught.
            while( baseDelay <= maxDelay ) {
                try {
                    return output.getChannel().lock(0L, Long.MAX_VALUE, false)
                } catch (e: IOException) {
                    val message = e.message
                    // Only the deadlock IOException is retried. Any other, or one without a
                    // message, is rethrown at once.
                    if (message == null || !message.contains("Resource deadlock would occur")) {
                        throw e
                    }
                    CoroutineDelays.delayMillis(baseDelay)
                    baseDelay *= 2
                }
            }

            val channel = output.getChannel()
            return channel.lock(0L, Long.MAX_VALUE, false)
        }

        fun parseLocale(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Locale {
            try {
                val string = reader.nextString() ?: throw NullPointerException("Value is null")

                // A string with '_' or '-', or of any length but four, such as "en_US" or "en",
                // goes to LocaleUtils. A four-character string with neither separator goes to
                // forLanguageTag.
                if (string.contains("_") ||
                    string.contains("-") || string.length != 4
                ) {
                    return org.apache.commons.lang3.LocaleUtils.toLocale(string)
                } else {
                    return Locale.forLanguageTag(string)
                }
            } catch (e: Exception) {
                throw ArgumentUtils.wrapException(
                    e,
                    "LocaleAdapter",
                    "Could not parse locale value.", e
                )

            }
        }
    }
}
