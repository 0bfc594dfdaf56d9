/*
 * A flow collector that writes collected values into the uiState of its
 * CancellationReasonViewModel. Depending on kind, it either replaces the whole state or uses a
 * Boolean to update one property of a Loaded2 state.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FormStateUpdater implements FlowCollector {
    public final int kind;
    public final CancellationReasonViewModel owner;

    public FormStateUpdater(CancellationReasonViewModel cancellationReasonViewModel, int i) {
        this.kind = i;
        this.owner = cancellationReasonViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Kind 0 replaces the whole UI state with the emitted CancellationReasonUiState. Any other kind expects a
        // Boolean.
        switch (this.kind) {
            case 0:
                this.owner.uiState.setValue((CancellationReasonUiState) obj);
                return Unit.INSTANCE;
            default:
                // Unboxing throws if this collector receives null or a non-Boolean value.
                boolean booleanValue = (Boolean) obj;
                MutableState state = this.owner.uiState;
                Object obj2 = state.getValue();
                Loaded2 loaded2;
                // If the current state is not a Loaded2, the Boolean is dropped and the state is
                // left unchanged.
                if (obj2 instanceof Loaded2) {
                    loaded2 = (Loaded2) obj2;
                } else {
                    loaded2 = null;
                }
                if (loaded2 != null) {
                    // Mask 1 keeps the first property from loaded2 despite the null argument. Only
                    // the second property is replaced with booleanValue.
                    Loaded2 updated = Loaded2.copy$default(loaded2, null, booleanValue, 1);
                    state.setValue(updated);
                }
                return Unit.INSTANCE;
        }
    }
}
