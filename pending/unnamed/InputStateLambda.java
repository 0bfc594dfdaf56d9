/*
 * A Compose state factory: each invoke builds a new MutableState holding a ControlState derived
 * from the current text and the loading and enabled flags, compared by structural equality.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class InputStateLambda implements Function0 {

    public final boolean loading;
    public final boolean enabled;
    public final MutableState text;


    public InputStateLambda(boolean loading, boolean enabled, MutableState text) {
        this.loading = loading;
        this.enabled = enabled;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Empty text gives HIDDEN even while loading. Otherwise LOADING wins over DISABLED, and
        // ACTIVE is the remaining case. Example: text "a", loading false, enabled false gives
        // DISABLED.
        return SnapshotStateKt.mutableStateOf(((String) text.getValue()).length() == 0 ? ControlState.HIDDEN : loading ? ControlState.LOADING : !enabled ? ControlState.DISABLED : ControlState.ACTIVE, SnapshotStateKt.structuralEqualityPolicy());
    }
}
