/*
 * Packs several unrelated no-argument callbacks into one function object. The kind value picks a
 * body in invoke, which casts first, second and third back to the types that body expects and uses
 * number as its integer input. Only kinds 0 and 1 have their own constructors; the other kinds
 * need the primary constructor with matching argument types, and a mismatch fails as a
 * ClassCastException when invoke runs. Any kind other than 0 to 5 falls to the last branch. Kinds
 * 0, 1 and 3 to 5 return Unit, while 2 and the fallback return a message string.
 */
package unnamed

import android.graphics.Rect

import com.velvizo.android.explore.data.dtos.explore.ExploreProductWithDistance
import com.velvizo.android.explore.data.dtos.explore.ExploreSection
import com.velvizo.android.viatorql.dtos.shared.Product

import kotlin.Unit
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Several small callbacks sharing one class; [kind] selects which body runs.
 */
public class DispatchLambda10(
    public val number: Int,
    public val kind: Int,
    public val first: Any?,
    public val second: Any?,
    public val third: Any?,
) : () -> Any {

    /**
     * Stores scope, onLaunched and listState as first, second and third under kind 1.
     */
    public constructor(scope: TaskScope, onLaunched: () -> Any?, listState: ItemListState, number: Int) :
        this(number, 1, scope, onLaunched, listState)

    /**
     * Stores viewHolder, coordinates and maxHeight as first, second and third under kind 0, with
     * number as the margin.
     */
    public constructor(viewHolder: RootViewHolder, number: Int, coordinates: MutableValueState, maxHeight: IntValueHolder) :
        this(number, 0, viewHolder, coordinates, maxHeight)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // Room left inside the visible window frame, above or below the anchor, minus the margin.
                val viewHolder = first as RootViewHolder
                val coordinates = second as MutableValueState
                val maxHeight = third as IntValueHolder
                val view = viewHolder.view
                val rect = Rect()
                view.getWindowVisibleDisplayFrame(rect)
                val top = rect.top
                val bottom = rect.bottom
                val layout = coordinates.value as LayoutPosition?
                val bounds = if (layout != null && layout.isAttached) {
                    BoundsFactory.fromOffsetAndSize(layout.localToWindow(0L), SizeConversions.toSize(layout.sizeInPx()))
                } else {
                    Bounds.Zero
                }
                val margin = number
                val upperLimit = top + margin
                val lowerLimit = bottom - margin
                val boundsTop = bounds.top
                // Example: the frame spans 0 to 2000 with a margin of 50, so the limits are 50 and
                // 1950. An anchor at 600 to 700 overlaps the frame, which leaves max(550, 1250),
                // giving 1250.
                val available = if (!(boundsTop > bottom) && !(bounds.bottom < top)) {
                    max(boundsTop - upperLimit, lowerLimit - bounds.bottom).roundToInt()
                } else {
                    // When the anchor lies wholly outside the frame, the full frame height minus
                    // both margins is used.
                    lowerLimit - upperLimit
                }
                // Negative room, for example from an anchor pressed against the margin, is clamped
                // to 0.
                maxHeight.setIntValue(max(available, 0))
                return Unit
            }
            1 -> {
                val scope = first as TaskScope
                val onLaunched = second as () -> Any?
                val listState = third as ItemListState
                // onLaunched is called after Coroutines.launch returns. number is passed on to
                // ItemListStateLambda.
                Coroutines.launch(scope, null, null, ItemListStateLambda(listState, number, null, 1), 3)
                onLaunched.invoke()
                return Unit
            }
            2 -> {
                val input = first as String
                val fields = second as FieldList
                val parsed = third as ParsedField
                // number indexes fields.items, so an index outside the list throws here instead of
                // returning a message.
                return StringBuilders.concat("Can not interpret the string '", input, "' as ")
                    .append((fields.items[number] as FieldSpec).name)
                    .append(": ").append(parsed.describe()).toString()
            }
            3 -> {
                val onProductClick = first as ProductClickHandler
                val product = second as Product
                val shelf = third as ExploreSection.ProductShelf
                // Kinds 3 to 5 differ only in the shelf type whose trackingInfo is forwarded, with
                // number as the second argument.
                onProductClick.invoke(product, number, shelf.trackingInfo)
                return Unit
            }
            4 -> {
                val onProductClick = first as ProductClickHandler
                val product = second as Product
                val shelf = third as ExploreSection.ProductsForTagShelf
                onProductClick.invoke(product, number, shelf.trackingInfo)
                return Unit
            }
            5 -> {
                val onProductClick = first as ProductClickHandler
                val productWithDistance = second as ExploreProductWithDistance
                val shelf = third as ExploreSection.ProductsWithDistanceShelf
                // The product is unwrapped from its distance wrapper before it is forwarded.
                onProductClick.invoke(productWithDistance.product, number, shelf.trackingInfo)
                return Unit
            }
            else -> {
                val matcher = first as TokenMatcher
                val input = second as CharSequence
                val end = third as Ref.IntRef
                val expected = matcher.expected
                // end is read when invoke runs, so later changes to the IntRef show up. Example:
                // for input "abcdef", number 2 and end 5, the message ends in "cde".
                val endIndex = end.element
                return "Expected " + expected + " but got " + input.subSequence(number, endIndex).toString()
            }
        }
    }
}
