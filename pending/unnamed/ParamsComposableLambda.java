package unnamed;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Dispatches on variant to one of five composables. Each case casts content and target to its own
 * types, so a mismatched variant throws ClassCastException.
 */
public final class ParamsComposableLambda implements Function2 {
    public final int variant;
    public final Object content;
    public final Object target;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    /**
     * This constructor always selects variant 3. Its flags value lands in changed and size in
     * defaults, matching how case 3 uses them.
     */
    public ParamsComposableLambda(Modifier modifier2, boolean showLoader, Function0 onLoadingAction, int flags, int size) {
        this.variant = 3;
        this.flag = showLoader;
        this.changed = flags;
        this.target = modifier2;
        this.content = onLoadingAction;
        this.defaults = size;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        switch (this.variant) {
            case 0:
                PaddingModifiers.OverviewItems((ImmutableList) this.content, (Modifier) this.target, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 1:
                CartItemKt.CartItem((CartItemCardData) this.content, (Modifier) this.target, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 2:
                AccessToken2.LabeledElement((String) this.content, (TypedElement) this.target, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 3:
                // Unlike the other cases, changed is passed as an ordinary argument here and
                // defaults gets the 1 bit.
                SharedUtils.ActionChip(this.flag, this.changed, (Modifier) this.target, (Function0) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.defaults | 1));
                break;
            // Every variant other than 0 to 3 falls through to listItem.
            default:
                ComposeUiUtils3ScreensKt.listItem(ComposeUiUtils3.INSTANCE, (ListItemData) this.content, (Modifier) this.target, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }

    public ParamsComposableLambda(Object content, Object target, boolean flag, int changed, int defaults, int variant) {
        this.variant = variant;
        this.content = content;
        this.target = target;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }
}
