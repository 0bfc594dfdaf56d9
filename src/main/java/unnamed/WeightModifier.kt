@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density

typealias ScreenDensity = Density

/** The element that Row/Column's `Modifier.weight(weight, fill)` adds, as the lowered code builds it. */
fun WeightModifier(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)
