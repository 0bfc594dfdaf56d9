/*
 * Bundles unrelated one-argument callbacks in one class: invoke picks a body by switchId, casts
 * the argument to the type that body needs and applies the captured value to it. Branches 4 and 11
 * draw nothing themselves but register a new SwitchFunction12 with the same value and switchId 5
 * or 12 as the content-draw callback. Each branch returns Unit, null, or whatever its helper call
 * returns.
 */
package unnamed

import androidx.work.Constraints
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.sqlite.SQLiteConnection
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Function shared by several lambdas: [switchId] selects the body and [value] is the captured value
 * (a color, an offset or a timestamp, depending on the body).
 */
class SwitchFunction12(val value: Long, val switchId: Int) : Function1<Any?, Any?> {
    /**
     * An arg of the wrong type for the chosen branch throws ClassCastException at the cast; no
     * branch checks the type first.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any switchId outside 0 to 12 takes the indicator branch. Each branch reads value in its
        // own way.
        return when (switchId) {
            0 -> {
                val scope = arg as CacheDrawScope
                // Half the width, so a width of 40 gives 20; the cached bitmap and the draw
                // callback share this one radius.
                val cornerRadius = scope.size.width / 2.0f
                val cachedBitmap = drawToCachedBitmap(scope, cornerRadius)
                val colorFunction = ColorFunction(value, 5)
                scope.onDrawWithContent(
                    BitmapDrawFunction(cornerRadius, cachedBitmap, colorFunction, 0) as (ContentDrawScope) -> Unit
                )
            }
            1 -> {
                val resumer = arg as ContinuationResumer
                val onCancel = resumer.onCancel
                // Nothing is resumed unless both onCancel and continuation are set; the branch
                // still returns Unit.
                if (onCancel != null) {
                    val continuation = resumer.continuation
                    if (continuation != null) {
                        // runCatching turns an exception from onCancel into a failed Result, so
                        // the continuation resumes with that failure instead of the exception
                        // escaping invoke.
                        continuation.resumeWith(runCatching { onCancel.invoke(value) })
                    }
                }
                Unit
            }
            2 -> {
                val connection = arg as SQLiteConnection
                // The test is <=, so value 1000 also deletes a row whose expiration_time is
                // exactly 1000.
                val statement = connection.prepare("DELETE FROM cache_entry WHERE `expiration_time` <= ?")
                try {
                    statement.bindLong(1, value)
                    statement.step()
                    // Its result is this branch's result, taken before the statement closes.
                    ProductUtils.changedRowCount(connection)
                } finally {
                    // Runs even if step throws, so the statement is closed on every path.
                    statement.close()
                }
            }
            3 -> {
                val receiver = arg as SemanticsPropertyReceiver
                receiver.set(SemanticsKeys.primaryKey, AnchorInfo(AnchorType.Cursor, value, AnchorSide.Middle, true))
                Unit
            }
            4 -> {
                val scope = arg as CacheDrawScope
                scope.onDrawWithContent(SwitchFunction12(value, 5) as (ContentDrawScope) -> Unit)
            }
            5 -> {
                // Lines along the bottom, right and left edges, then the content on top
                val scope = arg as ContentDrawScope
                // Color takes the packed ULong form, so value's 64 bits are reused unchanged as
                // the color.
                val color = Color(value.toULong())
                // For a 100 by 50 area this runs from (0, 50) to (100, 50); each stroke is 1 pixel
                // wide and the top edge gets no line.
                scope.drawLine(color, Offset(0.0f, scope.size.height), Offset(scope.size.width, scope.size.height), 1.0f)
                scope.drawLine(color, Offset(scope.size.width, 0.0f), Offset(scope.size.width, scope.size.height), 1.0f)
                scope.drawLine(color, Offset(0.0f, 0.0f), Offset(0.0f, scope.size.height), 1.0f)
                scope.drawContent()
                Unit
            }
            6 -> {
                (arg as MutableValueStore).setLong(StateKeys.DEFAULT, value)
                // This branch returns null rather than Unit.
                null
            }
            7 -> {
                val modifier = arg as Modifier
                IndicatorModifiers.applyIndicator(modifier, IndicatorDefaults.style, ColorFill(value))
            }
            8 -> {
                val modifier = arg as Modifier
                ModifierExtensions.gradientBackground(modifier, listOf(Color(value.toULong())), 0.6f)
            }
            9 -> {
                val modifier = arg as Modifier
                // Same call as branch 8.
                ModifierExtensions.gradientBackground(modifier, listOf(Color(value.toULong())), 0.6f)
            }
            10 -> {
                val scope = arg as DrawScope
                // With no offset or size given, the rect fills the whole draw area.
                scope.drawRect(Color(value.toULong()))
                Unit
            }
            11 -> {
                val scope = arg as CacheDrawScope
                scope.onDrawWithContent(SwitchFunction12(value, 12) as (ContentDrawScope) -> Unit)
            }
            12 -> {
                // Content first, then a line along the bottom edge
                val scope = arg as ContentDrawScope
                scope.drawContent()
                val start = Offset(0.0f, scope.size.height)
                val end = Offset(scope.size.width, scope.size.height)
                // Converted with the scope's density, unlike the fixed 1.0f pixels of switch 5.
                val strokeWidth = with(scope) { LineDimensions.strokeWidth.toPx() }
                scope.drawLine(Color(value.toULong()), start, end, strokeWidth)
                Unit
            }
            else -> {
                val modifier = arg as Modifier
                IndicatorModifiers.applyIndicator(modifier, IndicatorDefaults.style, ColorFill(value))
            }
        }
    }
}
