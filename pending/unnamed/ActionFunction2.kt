/*
 * Wraps a no-argument block as a one-argument function whose behaviour is chosen by kind. Most
 * kinds just run the block and return Unit. A few feed the block's result into p1 or return it
 * converted. Kinds 13 and up attach it as a click handler to the Modifier passed as p1.
 */
package unnamed

import kotlin.math.roundToInt
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable

class ActionFunction2(private val kind: Int, private val block: () -> Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val title = p1 as DrawScope2
                title.setFloatValue((block() as Number).toFloat())
                Unit
            }

            1 -> {
                block()
                Unit
            }

            2 -> {
                block()
                Unit
            }

            3 -> {
                block()
                Unit
            }

            4 -> {
                block()
                Unit
            }

            5 -> {
                block()
                Unit
            }

            6 -> {
                val it = p1 as SemanticsScope
                // Inside takeUnless, it is the block's Float, not the scope, so a NaN result
                // becomes 0f while 0.4f passes through unchanged.
                val value = (block() as Float).takeUnless { it.isNaN() } ?: 0f
                SemanticsSetters.setRangeInfo(it, ProgressRange(value, 0f..1f, 0))
                Unit
            }

            7 -> {
                block()
            }

            8 -> {
                block()
                Unit
            }

            9 -> {
                block()
                Unit
            }

            10 -> {
                (block() as Number).toFloat()
            }

            // For example, a block returning 2.6 rounds to 3, and 3L shl 32 gives 12884901888; a
            // NaN result makes roundToInt throw.
            11 -> {
                // x goes into the high 32 bits, y stays 0
                PackedIntOffset(((block() as Number).toFloat().roundToInt().toLong() shl 32) or (0L and 0xffffffffL))
            }

            12 -> {
                block()
            }

            13 -> {
                val change = p1 as Modifier
                // Here the block itself must already be a () -> Unit. Kind 14 instead wraps it in
                // ActionWrapper, and any kind outside 0 to 15 wraps it in ActionAdapter.
                change.clickable(onClick = block as () -> Unit)
            }

            14 -> {
                val change = p1 as Modifier
                change.clickable(onClick = ActionWrapper(21, block) as () -> Unit)
            }

            15 -> {
                block()
                Unit
            }

            else -> {
                val change = p1 as Modifier
                change.clickable(onClick = ActionAdapter(0, block) as () -> Unit)
            }
        }
    }
}
