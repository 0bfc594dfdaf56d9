/*
 * Runs a composable chosen by tag. invoke takes the Composer and an Integer, calls one of twelve
 * composable functions with the stored Modifier and flags, and then returns Unit. Tags 0 to 10
 * each pick a specific function, and any other tag goes to FooterBlock. Some branches pass the
 * stored flags as a separate argument with a changed mask of 1, while others fold the flags into
 * the changed mask with |1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambdaWrapper4 implements Function2 {
    public final Modifier content;
    public final int flags;
    public final int tag;

    public ComposableLambdaWrapper4(int i, int flags, int tag, Modifier content) {
        this.tag = tag;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Fixes the tag at 11, which reaches the default branch and therefore FooterBlock.
     */
    public ComposableLambdaWrapper4(int flags, Modifier content, int i) {
        this.tag = 11;
        this.flags = flags;
        this.content = content;
    }

    public ComposableLambdaWrapper4(Modifier content, int flags, int tag) {
        this.tag = tag;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is dereferenced so that a null fails early, but the changed mask comes from
        // the stored flags or the constant 1, never from the Integer.
        int tag = this.tag;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        int changed;
        switch (tag) {
            case 0:
                num.getClass();
                // In this form the stored flags are passed as their own argument, and the changed
                // mask is updateChangedFlags(1).
                ModifierSpecsKt.renderWithSurface(RecomposeScopeImplKt.updateChangedFlags(1), this.flags, composer, this.content);
                break;
            case 1:
                num.intValue();
                // Here the stored flags become the changed mask with bit 0 forced on by |1; for
                // example, flags 6 gives updateChangedFlags(7).
                changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SurfaceContentKt.SurfaceContent(this.content, composer, changed);
                break;
            case 2:
                num.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MiscUtils4.BulletSeparatorRow(this.content, composer, changed);
                break;
            case 3:
                num.getClass();
                VelvizoComposeUtilsKt.wishlistsDrawerHeader(RecomposeScopeImplKt.updateChangedFlags(1), this.flags, composer, this.content);
                break;
            case 4:
                num.getClass();
                PaddedBoxKt.PaddedBox(RecomposeScopeImplKt.updateChangedFlags(1), this.flags, composer, this.content);
                break;
            case 5:
                num.getClass();
                FlowHelpersComposablesKt.SkeletonList(FlowHelpers.Companion, RecomposeScopeImplKt.updateChangedFlags(1), this.flags, composer, this.content);
                break;
            case 6:
                num.getClass();
                ContentSectionKt.ContentSection(RecomposeScopeImplKt.updateChangedFlags(1), this.flags, composer, this.content);
                break;
            case 7:
                num.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                HeaderRowKt.HeaderRow(this.content, composer, changed);
                break;
            case 8:
                num.getClass();
                RnplDisclaimerKt.RnplDisclaimer(RecomposeScopeImplKt.updateChangedFlags(1), this.flags, composer, this.content);
                break;
            case 9:
                num.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                UiSupport.ContentBlock(this.content, composer, changed);
                break;
            case 10:
                num.getClass();
                ComposeUiHelpers.BadgeNumber(RecomposeScopeImplKt.updateChangedFlags(1), this.flags, composer, this.content);
                break;
            default:
                num.getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The default branch passes the flags before the changed mask, the reverse order
                // of the other two-int calls.
                FooterBlockKt.FooterBlock(this.flags, changed, composer, this.content);
                break;
        }
        return Unit.INSTANCE;
    }
}
