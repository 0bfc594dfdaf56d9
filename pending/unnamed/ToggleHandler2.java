/*
 * Performs one of three actions on two MutableState holders and a callback, chosen by kind. The
 * three-argument constructor always picks kind 0.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ToggleHandler2 implements Function0 {
    public final int kind;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final Function0 onChange;

    public ToggleHandler2(MutableState primaryState, MutableState secondaryState, Function0 onChange) {
        this.kind = 0;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 changes no state. It builds a ToggleTransition from the two states'
                // current values, cast to Function4 and Function1, and from the int of onChange's
                // Number result; a value of another type throws ClassCastException.
                return new ToggleTransition((Function4) this.primaryState.getValue(), (Function1) this.secondaryState.getValue(), ((Number) this.onChange.invoke()).intValue());
            case 1:
                // Both states are written before onChange runs, so the callback sees the new
                // values.
                this.primaryState.setValue(Boolean.TRUE);
                this.secondaryState.setValue(Boolean.FALSE);
                this.onChange.invoke();
                return Unit.INSTANCE;
            default:
                MutableState mutableValueHolder = this.primaryState;
                // Reads and negates the stored Boolean, so primaryState must hold a non-null
                // Boolean here.
                mutableValueHolder.setValue(Boolean.valueOf(!((Boolean) mutableValueHolder.getValue()).booleanValue()));
                this.secondaryState.setValue(Boolean.TRUE);
                this.onChange.invoke();
                return Unit.INSTANCE;
        }
    }

    public ToggleHandler2(Function0 onChange, MutableState primaryState, MutableState secondaryState, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }
}
