/*
 * Maps each ScreenSize ordinal to a case number from 1 to 3 for switch statements; a constant
 * missing at run time raises NoSuchFieldError, which is caught, leaving its slot at 0.
 */
package unnamed;

public abstract class ScreenSizeSwitchMap {
   public static final int[] $SwitchMap$unnamed$ScreenSize;

   static {
      int[] ordinals = new int[ScreenSize.values().length];
      try {
         ordinals[ScreenSize.COMPACT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ScreenSize.MEDIUM.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ScreenSize.LARGE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$ScreenSize = ordinals;
   }
}
