/*
 * Maps each BrowserType ordinal to a case number from 1 to 3 for switch statements; ordinals not
 * listed stay 0, and each NoSuchFieldError catch lets the table still build when a constant is
 * absent at runtime.
 */
package unnamed;

public abstract class BrowserTypeMapping {
   public static final int[] $SwitchMap$unnamed$BrowserType;

   static {
      int[] mapping = new int[BrowserType.values().length];
      try {
         mapping[BrowserType.INSTAGRAM_APPLICATION_WEB.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BrowserType.INSTAGRAM_CUSTOM_CHROME_TAB.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[BrowserType.INSTAGRAM_WEB_VIEW.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$BrowserType = mapping;
   }
}
