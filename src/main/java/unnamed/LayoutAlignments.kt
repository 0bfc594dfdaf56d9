/*
 * Finds the Layout.Alignment constants named ALIGN_LEFT and ALIGN_RIGHT by name at runtime. Each
 * falls back to ALIGN_NORMAL when the platform's enum lacks it.
 */
package unnamed

import android.text.Layout
import android.text.Layout.Alignment

object LayoutAlignments {

    val leftAlignment: Alignment
    val rightAlignment: Alignment

    init {
        var left = Alignment.ALIGN_NORMAL
        var right = Alignment.ALIGN_NORMAL

        for (alignment in Layout.Alignment.values()) {
            when (alignment.name) {
                "ALIGN_LEFT" -> left = alignment
                "ALIGN_RIGHT" -> right = alignment
            }
        }

        leftAlignment = left
        rightAlignment = right
    }

}
