/*
 * Composable content function that, when invoked with a Composer, passes its captured flow,
 * callbacks, strings, theme, modifier and enabled flag to DataConverter.render and returns Unit.
 * All inputs are fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlinx.coroutines.flow.SharedFlow;

public final class ComposeInvokeLambda implements Function2 {
    public final int kind;
    public final Modifier modifierState;
    public final boolean enabled;
    public final SharedFlow state;
    public final ActionCallbacks callbacks;
    public final CompareCallbacks navigator;
    public final SuspendCallback strings;
    public final ComposableLambda theme;

    public ComposeInvokeLambda(SharedFlow state,
                               ActionCallbacks callbacks,
                               CompareCallbacks navigator,
                               SuspendCallback strings,
                               ComposableLambda theme,
                               Modifier modifierState,
                               boolean enabled,
                               int flags,
                               int kind) {
        this.kind = kind;
        this.state = state;
        this.callbacks = callbacks;
        this.navigator = navigator;
        this.strings = strings;
        this.theme = theme;
        this.modifierState = modifierState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer it = (Composer) o;
        // The changed mask comes from a constant passed through updateChangedFlags, so render
        // receives the same mask on every invocation.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(24641);

        DataConverter.render(state, callbacks, navigator, strings, theme, modifierState, enabled, it, $changed);
        return Unit.INSTANCE;

    }
}
