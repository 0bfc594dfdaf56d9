/*
 * Static helpers for checking whether Android Spanned text carries a span type, recognising and
 * regex-matching app deep-link URIs, trimming whitespace by index, keeping an IntArrayList as a
 * max-heap, and rounding a float up to Int. pushHeap and sortHeap share one array layout: root at
 * 0, children of i at 2i+1 and 2i+2, parent at (i-1)/2. Both assume every change to the list goes
 * through them, so the largest value always sits at index 0.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.net.Uri
import android.os.Parcelable
import android.text.Spanned
import android.view.InputDevice
import android.view.View
import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R
import org.json.JSONObject
import java.io.Serializable
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.ceil
import kotlin.reflect.KType
import kotlin.text.MatchResult
import kotlin.text.Regex
import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.interaction.InteractionSource
import androidx.core.util.Preconditions
import androidx.navigation.serialization.RouteBuilder
import androidx.navigation.serialization.RouteEncoder
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.RectangleShape

abstract class AppUtils {

    companion object {
        const val DEFAULT_INDEX = 0

        const val DEFAULT_OFFSET = 0

        const val DEFAULT_FLAGS = 0

        const val DEFAULT_STATE = 0

        const val DEFAULT_MODE = 0

        @JvmField
        var worker: Thread? = null

        @JvmStatic
        fun hasSpan(textSpan: Spanned, clazz: Class<*>): Boolean {
            // Scanning from -1 means a span of clazz starting at 0 is also found;
            // nextSpanTransition returns the limit (length) only when no such span starts or ends
            // earlier.
            val nextSpanTransitionIndex = textSpan.nextSpanTransition(-1, textSpan.length, clazz)
            return nextSpanTransitionIndex != textSpan.length
        }

        @JvmStatic
        fun isAppUri(uri: Uri): Boolean {
            // The custom scheme alone is enough, whatever the host.
            if (uri.scheme == "velvizo") return true
            val host = uri.host?.lowercase(Locale.ROOT)
            // Lowercasing makes the check case-insensitive, and the leading dot means
            // "a.tours.example" matches while "xtours.example" does not.
            return host == "tours.example" || host?.endsWith(".tours.example") == true
        }

        @JvmStatic
        fun matchUriPattern(uri: Uri, pattern: String): MatchResult? {
            // The pattern is compiled on every call and must match the whole string, not a
            // substring.
            val regex = Regex(pattern)

            val path = buildString {
                append(uri.path ?: "")
                if (!uri.query.isNullOrEmpty()) {
                    append("?")
                    append(uri.query)
                }
            }

            // if direct path match is not null, then return
            regex.matchEntire(path)?.let { return it }

            val host = uri.host
            // Without a host there is no second form to try.
            if (host.isNullOrEmpty()) return null

            // Fallback - Match by prepending domain name
            val hostPath = buildString {
                // The same example becomes "tours.example/trip/5?x=1", for patterns written with
                // the domain.
                uri.host?.let { append(it) }
                append(uri.path ?: "")
                if (!uri.query.isNullOrEmpty()) {
                    append("?")
                    append(uri.query)
                }
            }

            // don't check match again if fallback is same as before
            if (hostPath == path) return null

            return regex.matchEntire(hostPath)
        }

        // Removes every leading occurrence of the heap's top value and returns that value
        @JvmStatic
        fun sortHeap(heap: IntArrayList): Int {
            // Reads the root first, so the heap must be non-empty.
            val result = heap.get(0)
            // Repeats while the new root still equals the removed value, dropping all copies. With
            // [9,9,4], the first pass leaves [9,4], the second leaves [4], and 9 is returned.
            while (heap.size != 0 && heap.get(0) == result) {
                // Moves the last entry into the root, then shrinks the list, and sifts that entry
                // down.
                heap.set(0, heap.last())
                heap.removeAt(heap.size - 1)
                val size = heap.size
                // Only positions below size/2 have a left child, so child stays within bounds.
                val max = size ushr 1
                var pos = 0
                while (pos < max) {
                    val value = heap.get(pos)
                    val child = (pos + 1) * 2 - 1
                    val cValue = heap.get(child)
                    // When a right child exists and is larger than the left, only it can move up;
                    // if it is not above value, the loop stops.
                    if ((child + 1) < size) {
                        val rValue = heap.get(child + 1)
                        if (rValue > cValue) {
                            if (rValue > value) {
                                heap.set(pos, rValue)
                                heap.set(child + 1, value)
                                pos = child + 1
                                continue
                            }
                            break
                        }
                    }

                    if (cValue > value) {
                        heap.set(pos, cValue)
                        heap.set(child, value)
                        pos = child
                    } else {
                        break
                    }
                }
            }

            return result
        }

        @JvmStatic
        fun trimEnd(start: Int, end: Int, input: String): Int {
            var currentEnd = end
            // Returns an exclusive end; for "  ab  " with 0..6 it gives 4, and for text that is
            // all whitespace it gives start.
            while (currentEnd > start && input[currentEnd - 1].isWhitespace()) {
                currentEnd--
            }
            return currentEnd
        }

        @JvmStatic
        fun trimStart(start: Int, endExclusive: Int, input: String): Int {
            var currentStart = start
            // The same input gives 2; text that is all whitespace gives endExclusive.
            while (currentStart < endExclusive && input[currentStart].isWhitespace()) {
                currentStart++
            }
            return currentStart
        }

        // Inserts a value into the max-heap unless it already equals the first or last entry
        @JvmStatic
        fun pushHeap(heap: IntArrayList, value: Int) {
            // Only the root and the last slot are compared, so a value equal to some other entry
            // is still inserted.
            if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
                return
            }
            var index = heap.size
            // Grows the list by one; that slot is then used as a hole that moves up.
            heap.add(value)
            while (index > 0) {
                // Equals (index-1)/2; index 4 gives (5>>>1)-1 = 1.
                val parent = ((index + 1) ushr 1) - 1
                val parentValue = heap.get(parent)
                // Stops on equality too, so an equal value stays below its parent.
                if (value <= parentValue) {
                    break
                }
                heap.set(index, parentValue)
                index = parent
            }
            heap.set(index, value)
        }

        @JvmStatic
        fun ceilToInt(value: Float): Int {
            // 2.1f becomes 3. Math.round(Float) turns NaN into 0 and clamps values outside the Int
            // range.
            return Math.round(ceil(value))
        }
    }
}
