/*
 * Fixed chip style values: small label typography, a fully rounded container shape that is also
 * used when selected, a selected-icon size of 16, and spacing of 6.
 */
package unnamed;

public abstract class ChipDefaults {
    public static final TypographyToken LabelTypography;
    public static final ShapeToken ContainerShape;
    public static final float SelectedIconSize;
    public static final ShapeToken SelectedContainerShape;
    public static final float SpaceBetween;

    static {
        ThemeColor themeColor = ThemeColor.Error;
        LabelTypography = TypographyToken.LabelSmall;
        ContainerShape = ShapeToken.CornerFull;
        SelectedIconSize = (float) 16.0;
        SelectedContainerShape = ContainerShape;
        SpaceBetween = (float) 6.0;
    }
}
