package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposableUpdateLambda implements Function2 {
    public final int caseIndex;
    public final DetailsState state;
    public final Modifier modifier;

    /**
     * The third argument is not stored.
     */
    public ComposableUpdateLambda(DetailsState state, Modifier modifier, int ignored, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int caseIndex = this.caseIndex;
        lk4 composer = (lk4) o;
        ((Integer) o1).getClass();
        // Both branches render DetailsSection with identical arguments, so caseIndex has no
        // visible effect.
        switch (caseIndex) {
            case 0:
                int i = AppUtilsKt3.spreadBits(1);
                ShelfComposables.DetailsSection(this.state, this.modifier, composer, i);
                return Unit.INSTANCE;
            default:
                int i2 = AppUtilsKt3.spreadBits(1);
                ShelfComposables.DetailsSection(this.state, this.modifier, composer, i2);
                return Unit.INSTANCE;
        }
    }
}
