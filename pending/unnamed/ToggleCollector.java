/*
 * A flow collector that rebuilds the errorState of its LoginViewModel2 as a ToggleState. Kind 0
 * takes a Boolean and replaces only the third value with its negation. Any other kind takes a Pair
 * of Booleans for the first two values and sets the third to the negation of
 * networkState.isAvailable().
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ToggleCollector implements FlowCollector {
    public final int kind;
    public final LoginViewModel2 owner;

    public ToggleCollector(LoginViewModel2 loginViewModel2, int kind) {
        this.kind = kind;
        this.owner = loginViewModel2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = (Boolean) obj;
                BatchCounter batchCounter = this.owner.errorState;
                Object d = batchCounter.getValue();
                // If the current value is not a ToggleState, the emission is ignored.
                if (!(d instanceof ToggleState)) {
                    d = null;
                }
                ToggleState toggleState = (ToggleState) d;
                if (toggleState != null) {
                    batchCounter.setValue(new ToggleState(toggleState.first, toggleState.second, !booleanValue));
                }
                return Unit.INSTANCE;
            default:
                Pair pair = (Pair) obj;
                LoginViewModel2 loginViewModel2 = this.owner;
                loginViewModel2.errorState.setValue(new ToggleState((Boolean) pair.getFirst(), (Boolean) pair.getSecond(), !loginViewModel2.networkState.isAvailable()));
                return Unit.INSTANCE;
        }
    }
}
