/*
 * Function0 that fires one CompareCallbacks callback chosen by kind: 0 onResume, 1 onDismissHint,
 * 2 onCompareSheetToggle, any other value onCompareClick.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker3 implements Function0 {
    public final int kind;
    public final CompareCallbacks owner;

    public CallbackInvoker3(CompareCallbacks owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        CompareCallbacks owner = this.owner;
        // Each getter is called at invoke time, so whatever callback owner holds then is run, not
        // one captured at construction.
        switch (kind) {
            case 0: {
                owner.getOnResume().invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                owner.getOnDismissHint().invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                owner.getOnCompareSheetToggle().invoke();
                return Unit.INSTANCE;
            }
            default: {
                owner.getOnCompareClick().invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
