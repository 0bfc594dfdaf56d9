/*
 * Flow collector whose kind chooses where each value goes. Kind 0 writes the value as a float into
 * a FloatHolder's state, and any other kind appends it to a Collection. Both paths return Unit
 * directly without suspending.
 */
package unnamed;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorAdapter implements FlowCollector<Object> {
    public final int kind;
    public final Object target;

    public CollectorAdapter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        switch (this.kind) {
            case 0:
                // Any Number is accepted and narrowed to float, so a Double loses precision.
                float floatValue = ((Number) obj).floatValue();
                ((FloatHolder) this.target).state.setValue(floatValue);
                return Unit.INSTANCE;
            default:
                ((Collection) this.target).add(obj);
                return Unit.INSTANCE;
        }
    }
}
