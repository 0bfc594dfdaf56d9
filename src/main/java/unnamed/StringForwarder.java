/*
 * Flow collector that passes each emitted value, cast to String, to
 * LandingViewModel2.handlePendingId with its target view model. Every kind takes the same path, so
 * kind does not change behaviour. A value that is not a String throws ClassCastException, and emit
 * returns Unit without suspending.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StringForwarder implements FlowCollector {
    public final int kind;
    public final LandingViewModel2 target;

    public StringForwarder(LandingViewModel2 landingViewModel, int i) {
        this.kind = i;
        this.target = landingViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                LandingViewModel2.handlePendingId(this.target, (String) obj);
                return Unit.INSTANCE;
            case 1:
                LandingViewModel2.handlePendingId(this.target, (String) obj);
                return Unit.INSTANCE;
            default:
                LandingViewModel2.handlePendingId(this.target, (String) obj);
                return Unit.INSTANCE;
        }
    }
}
