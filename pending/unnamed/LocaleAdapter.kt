package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileLock
import java.util.Locale
import androidx.collection.MapEntry
import kotlinx.coroutines.flow.SharingStarted

/**
 * kind only affects toString; kind 4 reports itself as SharingStarted.Eagerly.
 */
class LocaleAdapter(private val kind: Int) : Adapter<Locale>, SharingStarted, TimedFlowSource {

    override fun toFlow(subscriptionCount: MainDispatcherInitializer.Companion): Flow<WorkoutGoal?> {
        return CombinedFlow(CommandType.START, 18)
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
        /**
         * Removes key from an ordered persistent map whose entries link to previous and next keys.
         * ADAPTER_5 means no neighbour. An absent key returns without change.
         */
        fun updateMap(key: MultiRoleStub?) {
            val atomicRef = ComposeViewHost.state
            while (true) {
                val currentState = atomicRef.value as MapState
                var currentMap = currentState.map
                val entry = currentMap[key] as MapEntry?
                if (entry != null) {
                    val el1 = entry.previous
                    val el2 = entry.next
                    val tempMap = currentMap.root
                    val newRoot = tempMap.remove(key.hashCode(), 0, key)
                    if (tempMap != newRoot) {
                        currentMap = if (newRoot == null) {
                            PersistentMap.EMPTY
                        } else {
                            PersistentMap(newRoot, currentMap.size() - 1)
                        }
                    }
                    if (el1 != MultiTypeAdapter2.ADAPTER_5) {
                        // The previous neighbour keeps its own previous link and now points next
                        // to el2.
                        val e1v = (currentMap[el1] as MapEntry).previous
                        currentMap = currentMap.put(el1, MapEntry(e1v, el2))
                    }
                    if (el2 != MultiTypeAdapter2.ADAPTER_5) {
                        val e2v = (currentMap[el2] as MapEntry).next
                        currentMap = currentMap.put(el2, MapEntry(el1, e2v))
                    }
                    // If the removed key had no previous neighbour, el2 becomes first. If it had
                    // no next, el1 becomes last.
                    val end0 = if (el1 != MultiTypeAdapter2.ADAPTER_5) currentState.firstKey else el2
                    val end1 = if (el2 != MultiTypeAdapter2.ADAPTER_5) currentState.lastKey else el1
                    val newState = MapState(end0, end1, currentMap)
                    // If another writer replaced the state meanwhile, compareAndSet fails and the
                    // removal is redone on the fresh state.
                    if (currentState === newState || atomicRef.compareAndSet(currentState, newState)) {
                        return
                    }
                } else {
                    return
                }
            }
        }
        /**
         * Retries only the "Resource deadlock would occur" IOException; any other error is
         * rethrown. Delays double from 10 ms up to 40960 ms, 13 waits totalling 81910 ms, before
         * one final attempt whose failure propagates.
         */
        suspend fun lockWithRetry(output: FileOutputStream): FileLock {
            var baseDelay = 10L
            val maxDelay = 60 * 1000L
            while( baseDelay <= maxDelay ) {
                try {
                    // Takes an exclusive lock over the whole file.
                    return output.getChannel().lock(0L, Long.MAX_VALUE, false)
                } catch (e: IOException) {
                    val message = e.message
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

                // Strings containing _ or -, such as en-US, or any length but 4, go to
                // LocaleUtils. Only a 4-character string without separators uses forLanguageTag.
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
