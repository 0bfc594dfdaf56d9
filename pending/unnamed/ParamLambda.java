/*
 * Callback that re-invokes one of two shelf card composables, chosen by kind. Kind 0 calls
 * ProductShelf.ItemCard, and any other kind calls ShelfCards.LocationCard. Each call gets the
 * stored item, index and modifier plus the supplied composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParamLambda implements Function2 {
    public final int kind;
    public final ShelfItem item;
    public final int index;
    public final Modifier modifier;
    public final int changed;

    public ParamLambda(ShelfItem item, int index, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.index = index;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (kind) {
            case 0:
                {
                    // ORs bit 0 into the stored changed mask and passes it through
                    // updateChangedFlags, so the card gets these flags; the o1 value is only
                    // null-checked and otherwise unused.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ProductShelf.ItemCard(this.item, index, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ShelfCards.LocationCard(this.item, index, modifier, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
