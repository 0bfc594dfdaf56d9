// Library copy of Compose Material3's SearchBar predictive-back placement (up to three children shifted by the back gesture's swipe edge and touch movement); only other copies name it (InputFieldMeasurePolicy), out of the build: the build uses the library itself.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Placement callback for up to three stacked children that move together while a back gesture is
 * in progress. It shifts them sideways by an amount tied to the swipe edge and layout direction,
 * and vertically by the touch movement between two back events.
 */
public final class OffsetLayoutAction implements Function1 {

   public final QueryProvider layoutDirectionSource;
   public final long span;
   /**
    * Holds the current back event read by invoke. When it is null there is no horizontal shift,
    * and no vertical shift either.
    */
   public final MutableValueHolder brushState;
   /**
    * Weight of the horizontal shift: the shift is scaled by (1 - fraction), so 1 removes it and 0
    * gives the full amount.
    */
   public final float fraction;
   /**
    * Common scale for both shifts: 0 switches off all movement, and a negative value reverses the
    * direction.
    */
   public final float offsetFraction;
   /**
    * Holds the other back event; the vertical shift uses the touchY difference between the current
    * event and this one.
    */
   public final MutableValueHolder otherState;
   /**
    * Subtracted from the maximum height to find the free space that bounds the vertical shift.
    */
   public final int minSize;
   public final Placeable firstPlaceable;
   /**
    * Top position of the first child before the vertical offset is added.
    */
   public final int firstSpacing;
   public final Placeable secondPlaceable;
   public final int secondSpacing;
   /**
    * Optional child; when null only the first two children are placed.
    */
   public final Placeable thirdPlaceable;
   public final int thirdSpacing;

   public OffsetLayoutAction(
           QueryProvider layoutDirectionSource, long span, MutableValueHolder brushState,
           float fraction, float offsetFraction, MutableValueHolder otherState,
           int minSize, Placeable firstPlaceable, int firstSpacing,
           Placeable secondPlaceable, int secondSpacing, Placeable thirdPlaceable, int thirdSpacing) {
      this.layoutDirectionSource = layoutDirectionSource;
      this.span = span;
      this.brushState = brushState;
      this.fraction = fraction;
      this.offsetFraction = offsetFraction;
      this.otherState = otherState;
      this.minSize = minSize;
      this.firstPlaceable = firstPlaceable;
      this.firstSpacing = firstSpacing;
      this.secondPlaceable = secondPlaceable;
      this.secondSpacing = secondSpacing;
      this.thirdPlaceable = thirdPlaceable;
      this.thirdSpacing = thirdSpacing;
   }

   /**
    * Bridge for callers that only know Function1; any scope that is not a DismissEvent2 fails the
    * cast.
    */
   public Object invoke(Object scope) {
      return this.invoke((DismissEvent2)scope);
   }

   /**
    * Works out one horizontal and one vertical offset and applies both to every child, so the
    * children keep their spacing relative to each other while moving.
    */
   public final Unit invoke(DismissEvent2 scope) {
      float edgeMargin = BackGestureDimensions.edgeMargin;
      QueryProvider density = this.layoutDirectionSource;
      int edgeMarginPx = density.roundToPx(edgeMargin);
      BackEventData backEvent = (BackEventData)this.brushState.getValue();
      LayoutDirection layoutDirection = density.getLayoutDirection();
      long constraints = this.span;
      float offsetFraction = this.offsetFraction;
      int verticalOffset = 0;
      int horizontalOffset;
      // Horizontal shift follows the swipe edge, mirrored for right-to-left layouts
      if (backEvent != null && offsetFraction != 0.0F) {
         // A swipe edge of 0 gives +1 and any other edge gives -1; the next line flips the sign
         // again for right-to-left layouts.
         int edgeSign = backEvent.swipeEdge == 0 ? 1 : -1;
         int directionSign = layoutDirection == LayoutDirection.Ltr ? 1 : -1;
         // Example: a maximum width of 1000 px and an edge margin of 8 px give 50 - 8 = 42; with
         // fraction 0.5, offsetFraction 1, edge 0 and Ltr the offset is round(0.5 * 42) = 21.
         float maxShift = FrameTimeKt.maxWidth(constraints) * 0.05F - edgeMarginPx;
         horizontalOffset = MathKt.roundToInt((1 - this.fraction) * maxShift * offsetFraction * edgeSign * directionSign);
      } else {
         horizontalOffset = 0;
      }

      BackEventData currentEvent = (BackEventData)this.brushState.getValue();
      BackEventData otherEvent = (BackEventData)this.otherState.getValue();
      int maxVerticalShiftPx = density.roundToPx(BackGestureDimensions.maxVerticalShift);
      // Vertical shift follows the touch movement between the two events, bounded by the free space
      if (otherEvent != null && currentEvent != null && offsetFraction != 0.0F) {
         // The free space is split between top and bottom, reduced by the margin, floored at 0 and
         // capped at the fixed maximum. Example: a height of 600, minSize 200 and a margin of 8
         // give 192 before the cap is applied.
         int limit = Math.min(Math.max(0, (FrameTimeKt.maxHeight(constraints) - this.minSize) / 2 - edgeMarginPx), maxVerticalShiftPx);
         float deltaY = currentEvent.touchY - otherEvent.touchY;
         // Progress is the distance moved as a share of the maximum height; signum keeps the
         // direction, so upward movement gives a negative offset.
         float progress = Math.abs(deltaY) / FrameTimeKt.maxHeight(constraints);
         float direction = Math.signum(deltaY);
         verticalOffset = MathKt.roundToInt(MathHelpers.interpolate(progress, 0, limit) * offsetFraction * direction);
      }

      int firstY = this.firstSpacing + verticalOffset;
      DismissEvent2.placeRelative(scope, this.firstPlaceable, horizontalOffset, firstY);
      int secondY = verticalOffset + this.secondSpacing;
      Placeable second = this.secondPlaceable;
      DismissEvent2.placeRelative(scope, second, horizontalOffset, secondY);
      Placeable third = this.thirdPlaceable;
      if (third != null) {
         // The third child sits below the second, at its top plus its height plus thirdSpacing, so
         // it follows the second child's vertical shift.
         DismissEvent2.placeRelative(scope, third, horizontalOffset, secondY + second.height + this.thirdSpacing);
      }

      return Unit.INSTANCE;
   }
}
