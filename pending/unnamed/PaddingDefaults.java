/*
 * Builds one shared padding value at class load: the dropdown item horizontal padding in the first
 * and third slots, zero in the others.
 */
package unnamed;

public abstract class PaddingDefaults
{
    public static final FixedPaddingValues DEFAULT_PADDING;
    
    static {
        final float itemHorizontalPadding = DropdownMenuDimens.ItemHorizontalPadding;
        final float verticalPadding = 0;
        DEFAULT_PADDING = new FixedPaddingValues(itemHorizontalPadding, verticalPadding, itemHorizontalPadding, verticalPadding);
    }
}
