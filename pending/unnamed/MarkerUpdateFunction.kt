/*
 * Packs several small two-argument lambdas into one Function2, where the kind fixed at
 * construction picks the behaviour on every invoke. Both arguments arrive as Any? and are cast to
 * the types the chosen branch expects, so passing the wrong types for a kind throws
 * ClassCastException. Some kinds compute a value: a grid span, a range as a list, a saved map or a
 * byte size. Kinds 4 to 9 emit a composable and return Unit.
 */
package unnamed

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as GridSpanScope

class MarkerUpdateFunction(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // Every item gets a span of one, whatever its index, so each item takes a single cell
            // of the grid.
            0 -> {
                val spanScope: GridSpanScope = p1 as GridSpanScope
                val index: Int = p2 as Int
                val calculateSpan: GridItemSpan = GridItemSpan(1)
                calculateSpan
            }

            // Flattens the range into a two-element list with the lower bound first, so a range
            // from 3 to 7 gives [3, 7]. Kind 2 does the same for a calendar's range.
            1 -> {
                val holder: ValueHolder2 = p1 as ValueHolder2
                val state: RangeSuspendFunction = p2 as RangeSuspendFunction
                listOf(state.range.lower(), state.range.upper())
            }

            2 -> {
                val holder: ValueHolder2 = p1 as ValueHolder2
                val calendar: CalendarHolder = p2 as CalendarHolder
                listOf(calendar.range.lower(), calendar.range.upper())
            }

            // An empty saved map becomes null, so callers of this kind never receive an empty map.
            3 -> {
                val holder: ValueHolder2 = p1 as ValueHolder2
                val m: Map<*, *> = (p2 as SaveableStateContainer).performSave()
                if (m.isEmpty()) null else m
            }

            // Kinds 4 to 9 each call one composable with the given composer and changedFlags(1),
            // then return Unit as the Function2 result.
            4 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                LoadingIndicator(composer, changedFlags(1))
                Unit
            }

            5 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                AppUtils.LoadingDots(composer, changedFlags(1))
                Unit
            }

            6 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                Descriptors.DefaultContent(composer, changedFlags(1))
                Unit
            }

            7 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                Descriptors.EmptyContent(composer, changedFlags(1))
                Unit
            }

            8 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                PreviewSection(composer, changedFlags(1))
                Unit
            }

            9 -> {
                val composer: Composer = p1 as Composer
                val changed: Int = p2 as Int
                LoadingPlaceholder(composer, changedFlags(1))
                Unit
            }

            else -> {
                // Any kind outside 0 to 9 lands here. The result is the UTF-8 byte length of the
                // key plus the estimate, or 0 when the estimate is null. For example, "abc" with
                // an estimate of 10 gives 3 + 10 = 13.
                val key: String = p1 as String
                val sizeEstimate: RecordSizeEstimate? = p2 as RecordSizeEstimate?
                Utf8Encoder.toUtf8Bytes(key).size + (sizeEstimate?.estimatedSize ?: 0)
            }
        }
    }

    // The first argument is ignored; only the kind is kept.
    constructor(i: Int, kind: Int) : this(kind)
}
