@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The alignments the lowered code reads. */
object Alignments {
    /** A column's lone button stands centred (the pay now sheet's failed state). */
    @JvmField val buttonAlignment: Alignment.Horizontal = Alignment.CenterHorizontally
}

/** Compose's align element of a column's child (what `Modifier.align(alignment)` in a column adds). */
fun AlignElement(alignment: Alignment.Horizontal): Modifier = HorizontalAlignElement(alignment)
