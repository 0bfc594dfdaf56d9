/*
 * Wraps a TransitionState that drives a drawer between fetch-request values, using the shared
 * default spec and a caller-supplied veto for state changes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.Density;
import androidx.compose.animation.core.TransitionState;

public final class DrawerStateHolder {
    public final TransitionState draggableState;

    public DrawerStateHolder(FetchRequestHolder currentValue, Function1 confirmStateChange) {
        FetchPolicy fetchPolicy = BookingClickHandler.defaultSpec;
        // Both callbacks capture this, so they see the holder while the state is still being
        // constructed.
        this.draggableState = new TransitionState(currentValue, new LambdaDispatcher11(this, 29), new ThunkInvoker(this, 0), fetchPolicy, confirmStateChange);
    }

    /**
     * Always throws IllegalArgumentException naming this instance; no path returns a Density.
     */
    public final Density requireDensity() {
        throw new IllegalArgumentException(("The density on DrawerState (" + this + ") was not set. Did you use DrawerState with the Drawer composable?").toString());
    }
}
