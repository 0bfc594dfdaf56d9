// Library copy of Compose Foundation's lazy layout beyond-bounds modifier node for LazyList (hasMoreContent / isForward by direction, orientation and reverseLayout); only the ElementPredicate copy names it, out of the build: the build uses the library itself.
package unnamed;

import androidx.compose.ui.Modifier$Node;

import kotlin.NoWhenBranchMatchedException;

public final class LazyListBeyondBoundsModifier extends Modifier$Node implements BeyondBoundsNode, LayoutNodeMarker, TraversableNodeMarker {
	
	public static final LazyListBeyondBoundsCompanion Companion = new LazyListBeyondBoundsCompanion();
	
	public LazyListState state;
	
	public ItemProvider itemProvider;
	
	public boolean reverseLayout;
	
	public Orientation orientation;
	
	/**
	 * Direction codes 5 and 6 report nothing beyond bounds on a horizontal list, and 3 and 4
	 * report nothing on a vertical one. Codes 1 and 2 pass on either orientation, and any other
	 * code throws. The rest picks a side: a forward direction checks endIndex against the last
	 * index, itemCount - 1, and a backward one checks startIndex against 0. Example: with 10 items
	 * and range 3..9, forward gives false because 9 < 9 fails, and backward gives true because 3 >
	 * 0.
	 */
	public final boolean hasItemsBeyondBounds(ItemRange itemRange, int i) {
		if (i == 5 || i == 6) {
			if (Orientation.Horizontal == this.orientation) {
				return false;
			}
		} else if (i == 3 || i == 4) {
			if (Orientation.Vertical == this.orientation) {
				return false;
			}
		} else if (i != 1 && i != 2) {
			throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
		}
		return isForwardDirection(i) ? itemRange.endIndex < this.state.getItemCount() - 1 : itemRange.startIndex > 0;
	}
	
	/**
	 * Code 1 is never forward and 2 always is. Code 5 follows reverseLayout and 6 its negation.
	 * Codes 3 and 4 also read the layout node's direction: 4 is forward in Ltr unless reversed and
	 * in Rtl only when reversed, and 3 is the mirror of that.
	 */
	public final boolean isForwardDirection(int i) {
		if (i != 1) {
			if (i != 2) {
				if (i != 5) {
					if (i != 6) {
						if (i != 3) {
							if (i != 4) {
								throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
							} else {
								LayoutDirection layoutDirection = NodeTraversalUtils.requireLayoutNode(this).getLayoutDirection();
								switch (layoutDirection) {
									case Ltr:
										return !this.reverseLayout;
									case Rtl:
										return this.reverseLayout;
									default:
										throw new NoWhenBranchMatchedException();
								}
							}
						} else {
							LayoutDirection layoutDirection = NodeTraversalUtils.requireLayoutNode(this).getLayoutDirection();
							switch (layoutDirection) {
								case Ltr:
									return this.reverseLayout;
								case Rtl:
									return !this.reverseLayout;
								default:
									throw new NoWhenBranchMatchedException();
							}
						}
					} else {
						return !this.reverseLayout;
					}
				} else {
					return this.reverseLayout;
				}
			}
			return true;
		}
		return false;
	}
	
	/**
	 * The child is measured with the incoming constraints unchanged, and the layout takes exactly
	 * the child's measured width and height.
	 */
	@Override
	public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
		Placeable placeable = measurable.measure(constraints);
		return MeasureScope.layout(measureScope, placeable.width, placeable.height, new LayoutBlock(placeable, 9));
	}
}
