// Library copy of the multiplatform markdown renderer MarkdownTableHeader/MarkdownTableRow restart lambda, out of the build: the build uses the library itself.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs one of two table row composables with the values captured at construction, when called
 * with a composer and an Integer.
 */
public final class ComposeInvoker implements Function2 {
    public final int kind;
    public final float scale;
    public final String text;
    public final ButtonStyle gesture;
    public final int flags;
    public final int mask;
    public final ContinuationOwner modifier;
    public final int changed;
    public final IconSpec colors;
    public final TypedElement style;

    /**
     * The last argument selects the composable: 0 picks TableRow and any other value picks
     * TableRowPlain. The rest are stored as given and passed back in the same order.
     */
    public ComposeInvoker(String str, TypedElement typedElement, float f, IconSpec iconSpec, ButtonStyle buttonStyle, int i, int i2, ContinuationOwner optClickModifierForTest, int i3, int i4) {
        this.kind = i4;
        text = str;
        style = typedElement;
        scale = f;
        colors = iconSpec;
        gesture = buttonStyle;
        flags = i;
        mask = i2;
        this.modifier = optClickModifierForTest;
        changed = i3;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        Unit unit;
        // The Integer argument is only unboxed, so a non-Integer or null throws; its value plays
        // no part.
        switch (kind) {
            case 0:
                ComposerScope composer2 = (ComposerScope) composer;
                ((Integer) value).intValue();
                // Sets the lowest bit of changed before handing it to ChangedFlags.spreadBits, and
                // the result goes to the composable as its last argument.
                int iSpreadBits = ChangedFlags.spreadBits(changed | 1);
                ComposeScreens.TableRow(text, style, scale, colors, gesture, flags, mask, modifier, composer2, iSpreadBits);
                unit = Unit.INSTANCE;
                return unit;
            default:
                ComposerScope composer3 = (ComposerScope) composer;
                ((Integer) value).intValue();
                int iSpreadBits2 = ChangedFlags.spreadBits(changed | 1);
                ComposeScreens.TableRowPlain(text, style, scale, colors, gesture, flags, mask, modifier, composer3, iSpreadBits2);
                unit = Unit.INSTANCE;
                return unit;
        }
    }
}
