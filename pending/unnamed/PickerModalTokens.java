package unnamed;

/**
 * Gathers fixed theme tokens for a picker dialog: color roles, typography keys, shape keys and
 * sizes, set once when the class initializes. Many fields are aliases that copy an earlier field.
 * These form chains such as primaryAlias3 to primaryAlias2 to primaryAlias to primaryColor, all of
 * which end at ThemeColor.Primary.
 */
public abstract class PickerModalTokens {
   /**
    * Set at its declaration, which runs before the static block below.
    */
   public static final ThemeColor containerColor = ThemeColor.SurfaceContainerHigh;
   public static final float maxWidth;
   public static final float maxHeight;
   public static final float padding;
   public static final ShapeKey cornerShape;
   public static final float paddingAlias;
   public static final TypographyKey bodyTextStyle;
   public static final ThemeColor primaryColor;
   public static final ThemeColor onPrimaryColor;
   public static final ThemeColor primaryAlias;
   public static final float borderWidth;
   public static final ThemeColor primaryAlias2;
   public static final ThemeColor onSurfaceColor;
   public static final float iconSize;
   public static final ThemeColor onSurfaceVariantColor;
   public static final TypographyKey headlineTextStyle;
   public static final ThemeColor onSurfaceVariantAlias;
   public static final TypographyKey labelTextStyle;
   public static final ThemeColor secondaryContainerColor;
   public static final ThemeColor onSecondaryContainerColor;
   public static final ThemeColor variantAlias;
   public static final ThemeColor onSurfaceAlias;
   public static final TypographyKey bodyAlias;
   public static final float smallSpacing;
   public static final float largeSpacing;
   public static final TypographyKey bodyAlias2;
   public static final ThemeColor primaryAlias3;
   public static final ThemeColor onPrimaryAlias;
   public static final ShapeKey shapeAlias;
   public static final ThemeColor variantAlias2;

   static {
      float elevation = ElevationValues.level;
      maxWidth = (float)568.0;
      ShapeKey containerShape = ShapeKey.CornerExtraLarge;
      maxHeight = (float)360.0;
      padding = (float)40.0;
      cornerShape = ShapeKey.CornerFull;
      // Each alias copies an earlier field by its simple name, so it must stay after the
      // assignment it reads, or the class no longer compiles.
      paddingAlias = padding;
      bodyTextStyle = TypographyKey.BodyLarge;
      primaryColor = ThemeColor.Primary;
      onPrimaryColor = ThemeColor.OnPrimary;
      primaryAlias = primaryColor;
      borderWidth = (float)1.0;
      primaryAlias2 = primaryAlias;
      onSurfaceColor = ThemeColor.OnSurface;
      iconSize = (float)120.0;
      onSurfaceVariantColor = ThemeColor.OnSurfaceVariant;
      headlineTextStyle = TypographyKey.HeadlineLarge;
      onSurfaceVariantAlias = onSurfaceVariantColor;
      labelTextStyle = TypographyKey.LabelLarge;
      secondaryContainerColor = ThemeColor.SecondaryContainer;
      onSecondaryContainerColor = ThemeColor.OnSecondaryContainer;
      // variantAlias, and variantAlias2 further down, both resolve to ThemeColor.OnSurfaceVariant
      // through onSurfaceVariantAlias.
      variantAlias = onSurfaceVariantAlias;
      onSurfaceAlias = onSurfaceColor;
      // bodyAlias and bodyAlias2 resolve to TypographyKey.BodyLarge, and shapeAlias resolves to
      // ShapeKey.CornerFull.
      bodyAlias = bodyTextStyle;
      smallSpacing = (float)36.0;
      largeSpacing = (float)72.0;
      bodyAlias2 = bodyAlias;
      primaryAlias3 = primaryAlias2;
      onPrimaryAlias = onPrimaryColor;
      shapeAlias = cornerShape;
      variantAlias2 = variantAlias;
   }
}
