/*
 * Holds fixed theme tokens for a card: color roles and a corner size of 40, set once when the
 * class initializes.
 */
package unnamed;

public abstract class CardTokens {
   public static final ThemeColor primaryColor;
   public static final ThemeColor onSurfaceColor;
   public static final ThemeColor onPrimaryColor;
   public static final float cornerSize;
   public static final ThemeColor onSurfaceAlias;
   public static final ThemeColor onSurfaceVariantColor;

   static {
      FilterSpec filter = ColorFilter2.value;
      primaryColor = ThemeColor.Primary;
      onSurfaceColor = ThemeColor.OnSurface;
      onPrimaryColor = ThemeColor.OnPrimary;
      ShapeKey containerShape = ShapeKey.CornerExtraExtraLarge;
      cornerSize = (float)40.0;
      // onSurfaceAlias holds the same ThemeColor.OnSurface value as onSurfaceColor.
      onSurfaceAlias = onSurfaceColor;
      onSurfaceVariantColor = ThemeColor.OnSurfaceVariant;
   }
}
