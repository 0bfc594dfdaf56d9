package unnamed

import kotlin.jvm.internal.Ref

/**
 * Advances over spaces and tabs (a tab moves to the next multiple of 4 columns) until [width]
 * covers the requested amount; on failure [width] and [index] are put back.
 */
class WhitespaceConsumer(
    val width: Ref.IntRef,
    val index : Ref.IntRef,
    val text : String,
    val column : Ref.IntRef,
) : Function1<Int, Boolean> {
    override fun invoke(n: Int): kotlin.Boolean {
        val target = n.toInt()
        val savedWidth = width.element
        val savedIndex = index.element
        while (width.element < target) {
            if (index.element >= text.length) {
                break
            }
            val step = when (text[index.element]) {
                ' ' -> 0x01
                // A tab advances to the next multiple of 4. For example, at column 6 it adds 2.
                0x09.toChar() -> 0x04 - column.element % 0x04
                else -> break
            }
            width.element += step
            column.element += step
            index.element += 0x01
        }

        // Reaching the end of the text counts as unlimited width, so the request then always
        // succeeds.
        if (index.element == text.length) {
            width.element = Int.MAX_VALUE
        }

        // Surplus width is left in width for the next call.
        return if (target <= width.element) {
            width.element -= target
            true
        } else {
            index.element = savedIndex
            width.element = savedWidth

            false
        }
    }
}
