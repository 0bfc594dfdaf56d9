/*
 * Composable lambda that, when invoked with a Composer and an Integer, renders FilterBottomBar and
 * then returns Unit. It passes the view state, enabled flag, both callbacks, modifier, density and
 * count captured at construction.
 */
package unnamed;

import com.velvizo.android.ttd.ui.filter.TtdProductCountViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Renderer for displaying product counts in filter UI.
 */
public final class ProductCountRenderer implements Function2 {

    public final TtdProductCountViewState viewState;
    public final boolean enabled;
    public final Function0 onIncrement;
    public final Function0 onDecrement;
    public final Modifier styleSpec;
    public final float density;
    public final int count;

    public ProductCountRenderer(TtdProductCountViewState viewState, boolean enabled, Function0 onIncrement, Function0 onDecrement, Modifier styleSpec, float density, int index, int count) {
        this.viewState = viewState;
        this.enabled = enabled;
        this.onIncrement = onIncrement;
        this.onDecrement = onDecrement;
        this.styleSpec = styleSpec;
        this.density = density;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer lk = (Composer) p1;
        ((Integer) p2).getClass();

        // The changed flags come from the fixed value 24577 through updateChangedFlags, not from
        // the Integer argument. That argument is only checked for null, by the getClass call.
        int changeFlags = RecomposeScopeImplKt.updateChangedFlags(24577);

        FilterBottomBarKt.FilterBottomBar(viewState, enabled, onIncrement, onDecrement, styleSpec, density, lk, changeFlags, count);

        return Unit.INSTANCE;
    }
}
