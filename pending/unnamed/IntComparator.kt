/*
 * Provides one Comparator for many element types, picking the ordering from kind on every call and
 * casting both arguments to that kind's type, so mixed types throw ClassCastException. Kinds 0, 1,
 * 4, 5, 6 and 9 sort descending by calling compareTo on the second argument's value. Kinds 3, 7,
 * 10, 11, 12, 14 and 15 compare first against second, giving ascending order.
 */
package unnamed

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import androidx.compose.ui.node.LayoutNode
import com.braze.models.cards.Card
import com.braze.ui.BrazeFeedFragment
import com.braze.ui.contentcards.handlers.DefaultContentCardsUpdateHandler
import java.io.File

/** Comparator whose ordering is chosen by [kind]. */
class IntComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(first: Any?, second: Any?): Int {
        when (kind) {
            0 -> {
                val data = first as ReportData
                val other = second as ReportData
                // If the crash shield already marks ReportHandler as crashing, the comparison is
                // skipped and 0 is returned, so every pair compares equal; a throwable caught
                // below also leaves 0.
                val crashing = CrashShieldHandler.isObjectCrashing(ReportHandler::class.java)
                var result = 0
                if (!crashing) {
                    try {
                        // Newest timestamp first; records without a timestamp come first.
                        val timestamp = data.timestamp
                        // When data has no timestamp the result is -1 whatever other holds; with
                        // timestamps 5 and 9, 9 compared to 5 is positive, so the record with 9
                        // sorts first.
                        result = if (timestamp != null) {
                            val otherTimestamp = other.timestamp
                            if (otherTimestamp != null) otherTimestamp.compareTo(timestamp) else 1
                        } else {
                            -1
                        }
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, ReportHandler::class.java)
                    }
                }
                return result
            }
            1 -> {
                val entry = first as ScoredEntry
                // Higher score first: with first scoring 3 and second scoring 7 the result is
                // positive, so the entry scoring 7 sorts ahead.
                return (second as ScoredEntry).score.compareTo(entry.score)
            }
            2 -> return BrazeFeedFragment.m(first as Card, second as Card)
            3 -> {
                val item = first as PositionedItem
                val otherItem = second as PositionedItem
                return item.position.compareTo(otherItem.position)
            }
            4 -> {
                val data = first as ReportData
                val other = second as ReportData
                // Same ordering as kind 0 but without the crash shield, so an exception here
                // reaches the caller.
                val timestamp = data.timestamp
                val result: Int
                if (timestamp != null) {
                    val otherTimestamp = other.timestamp
                    result = if (otherTimestamp != null) otherTimestamp.compareTo(timestamp) else 1
                } else {
                    result = -1
                }
                return result
            }
            5 -> {
                val file = first as File
                // Most recently modified file first.
                return (second as File).lastModified().compareTo(file.lastModified())
            }
            6 -> {
                val file = first as File
                // Reverse lexicographic order of file names.
                return (second as File).name.compareTo(file.name)
            }
            7 -> {
                val file = first as File
                val otherFile = second as File
                val name = file.name
                val prefixLength = FileNaming.PREFIX_LENGTH
                // Only the first PREFIX_LENGTH characters count, so names sharing that prefix
                // compare equal; substring throws StringIndexOutOfBoundsException for a shorter
                // name.
                return name.substring(0, prefixLength).compareTo(otherFile.name.substring(0, prefixLength))
            }
            8 -> return DefaultContentCardsUpdateHandler.a(first as Card, second as Card)
            9 -> {
                val record = first as LogRecord
                val otherRecord = second as LogRecord
                // Same newest-first rule as kind 0, applied to LogRecord timestamps.
                val timestamp = record.timestamp
                val result: Int
                if (timestamp != null) {
                    val otherTimestamp = otherRecord.timestamp
                    result = if (otherTimestamp != null) otherTimestamp.compareTo(timestamp) else 1
                } else {
                    result = -1
                }
                return result
            }
            10 -> {
                val bytes = first as ByteArray
                val otherBytes = second as ByteArray
                // Shorter arrays sort first; equal lengths compare byte by byte as signed values,
                // e.g. 1 against -1 gives 2.
                if (bytes.size == otherBytes.size) {
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        val otherValue = otherBytes[index]
                        if (value != otherValue) {
                            return value - otherValue
                        }
                    }
                    return 0
                }
                return bytes.size - otherBytes.size
            }
            11 -> {
                val text = first as String
                val otherText = second as String
                // Orders by the integer before the first colon: "3:a" against "10:b" gives -7, and
                // a non-numeric prefix throws NumberFormatException.
                return Integer.parseInt(text.split(":")[0]) - Integer.parseInt(otherText.split(":")[0])
            }
            12 -> {
                // Orders ranges by their length (second minus first).
                val pair = first as Pair<*, *>
                val otherPair = second as Pair<*, *>
                // E.g. (2, 5) against (1, 3) gives 3 - 2 = 1, so the shorter range sorts first.
                return (pair.second as Number).toInt() - (pair.first as Number).toInt() -
                    ((otherPair.second as Number).toInt() - (otherPair.first as Number).toInt())
            }
            13 -> return LayoutNode.a(first as LayoutNode, second as LayoutNode)
            14 -> {
                val item = first as IndexedItem
                val otherItem = second as IndexedItem
                return item.index.compareTo(otherItem.index)
            }
            15 -> {
                val entry = first as NamedEntry
                val otherEntry = second as NamedEntry
                return entry.name.compareTo(otherEntry.name)
            }
            else -> return bo.app.e6.b(first as bo.app.x2, second as bo.app.x2)
        }
    }
}
