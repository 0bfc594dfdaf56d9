/*
 * Builds a switch table indexed by ConsentCategory ordinal: the five categories map to case
 * numbers 1 to 5 in the order listed, and any other slot stays 0. Each entry has its own try, so a
 * constant missing at runtime leaves only its own slot at 0.
 */
package unnamed;

public abstract class ConsentCategoryMapping {
   public static final int[] $SwitchMap$unnamed$ConsentCategory;

   static {
      int[] ordinals = new int[ConsentCategory.values().length];
      try {
         ordinals[ConsentCategory.STRICTLY_NECESSARY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ConsentCategory.PERFORMANCE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ConsentCategory.FUNCTIONAL.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ConsentCategory.TARGETTING.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[ConsentCategory.SOCIAL_MEDIA.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$unnamed$ConsentCategory = ordinals;
   }
}
