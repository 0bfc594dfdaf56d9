/*
 * Places every Placeable in items at offset (0, 0) of the receiving LayoutPlacementScope, in list
 * order. Kind picks the call: 0 and 1 use place, 2 uses placeRelative, and any other value uses
 * placeWithLayer.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.Placeable

class ItemWriterLambda(private val kind: Int, private val items: ArrayList<Placeable>) : Lambda<Unit>(1), Function1<LayoutPlacementScope, Unit> {
    override fun invoke(receiver: LayoutPlacementScope) {
        when (kind) {
            0 -> {
                items.forEach { receiver.place(it, 0, 0) }
            }
            1 -> {
                items.forEach { receiver.place(it, 0, 0) }
            }
            2 -> {
                items.forEach { receiver.placeRelative(it, 0, 0) }
            }
            else -> {
                items.forEach { receiver.placeWithLayer(it, 0, 0) }
            }
        }
    }
}
