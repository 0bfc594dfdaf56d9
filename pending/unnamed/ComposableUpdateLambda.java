/*
 * Replays ShelfComposables.DetailsSection with a stored DetailsState and Modifier when invoked
 * with a Composer and an Integer that is only null-checked. Either value of caseIndex leads to the
 * same call, with updateChangedFlags(1) as its flag word.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableUpdateLambda implements Function2 {
    public final int caseIndex;
    public final DetailsState state;
    public final Modifier modifier;

    /**
     * The third constructor argument is discarded; only state, modifier and caseIndex are kept.
     */
    public ComposableUpdateLambda(DetailsState state, Modifier modifier, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int caseIndex = this.caseIndex;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (caseIndex) {
            case 0:
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                ShelfComposables.DetailsSection(this.state, this.modifier, composer, i);
                return Unit.INSTANCE;
            default:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ShelfComposables.DetailsSection(this.state, this.modifier, composer, i2);
                return Unit.INSTANCE;
        }
    }
}
