package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * uiState and pendingAction start as null. getValue returns null until uiState is set, and it
 * throws if uiState holds anything other than an AnimationComposition.
 */
public final class ComposeStateHolder implements State {
    public ComposeStateHolder() {
        super();
        this.result = JsonMapper.newDeferred();
        this.uiState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

        this.pendingAction = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        
        SnapshotStateKt.derivedStateOf(new DerivedStateComputation(this, 2));
        this.derivedStateA = SnapshotStateKt.derivedStateOf(new DerivedStateComputation(this, 0));
        SnapshotStateKt.derivedStateOf(new DerivedStateComputation(this, 1));
        this.derivedStateB = SnapshotStateKt.derivedStateOf(new DerivedStateComputation(this, 3));
    }

    @Override
    public final Object getValue() {
        return ((AnimationComposition)((MutableStateHolder)this.uiState).getValue());
    }

    public final DeferredCompletable result;
    public final MutableState pendingAction;
    public final MutableState uiState;
    public final DerivedState derivedStateA;
    public final DerivedState derivedStateB;
}
