// Library copy of Compose UI's merged placement lambdas (layout { placeable.placeRelative(0, 0) } / place(0, 0) of the size, intrinsic-size and lazy-list beyond-bounds modifiers); only those modifiers' copies name it, out of the build: the build uses the library itself.
package unnamed

class LayoutBlock(private val placeable: PlacedElement, private val kind: Int) : (DismissEvent2) -> Unit {
	override fun invoke(scope: DismissEvent2) {
		when (kind) {
			// These kinds all place the element at the origin through placeRelative.
			0, 1, 5, 7, 12, 15, 18 -> DismissEvent2.placeRelative(scope, placeable, 0, 0)
			8 -> {
				val layoutDirection = scope.layoutDirection()
				val p = placeable
				// Outside left-to-right layouts the element is placed against the parent's far edge
				if (layoutDirection != ReadingDirection.Ltr && scope.parentWidth() != 0) {
					// With parent width 300 and element width 100, x is 200 and the right edges
					// line up.
					val x = scope.parentWidth() - p.width
					val y = 0
					DismissEvent2.beforePlace(scope, p)
					// x goes into the high 32 bits, y into the low 32 bits
					p.placeAt(OffsetValue.plus((((x - y).toLong() shl 32) or (y.toLong() and 4294967295L)), p.offset), 0.0f, null)
				} else {
					DismissEvent2.beforePlace(scope, p)
					// 0L packs x = 0 and y = 0, leaving only the element's own offset.
					p.placeAt(OffsetValue.plus(0L, p.offset), 0.0f, null)
				}
			}
			else -> DismissEvent2.place(scope, placeable, 0, 0)
		}
	}
}
