/*
 * Switch table indexed by RotationDirection ordinal: CounterClockwise gives 1, Clockwise gives 2,
 * and other slots stay 0; a constant missing at runtime leaves its slot at 0.
 */
package unnamed;

public abstract class RotationDirectionMap {
   public static final int[] $SwitchMap$unnamed$RotationDirection;

   static {
      int[] ordinals = new int[RotationDirection.values().length];
      try {
         ordinals[RotationDirection.CounterClockwise.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[RotationDirection.Clockwise.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$RotationDirection = ordinals;
   }
}
