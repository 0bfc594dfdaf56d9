/*
 * Captures five constructor values and, when Compose invokes it with a composer and an Integer,
 * replays them into UiComponents.toggle, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BoundComposable implements Function2 {
    public final boolean enabled;
    public final float startValue;
    public final float endValue;
    public final int startPadding;
    public final int endPadding;

    public BoundComposable( boolean enabled, float startValue, float endValue, int startPadding, int endPadding ) {
        this.enabled = enabled;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
    }

    @Override
    public final Object invoke( Object obj, Object obj2 ) {
        Composer composer = (Composer) obj;
        ( (Integer) obj2 ).getClass();
        // startPadding with bit 1 forced on goes through updateChangedFlags as the changed-flags
        // argument, and endPadding is passed unchanged as the last argument; the Integer argument
        // is only cast.
        UiComponents.toggle( enabled, startValue, endValue, composer, RecomposeScopeImplKt.updateChangedFlags(startPadding | 1), endPadding );
        return Unit.INSTANCE;
    }
}
