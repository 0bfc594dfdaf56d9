/*
 * Runs one action of an ActionPair as a Function0 and returns Unit: id 0 invokes first, and any
 * other id invokes second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DualActionRunner implements Function0 {
    public final int id;
    public final ActionPair actions;

    public DualActionRunner(ActionPair actionPair, int id) {
        this.id = id;
        this.actions = actionPair;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        ActionPair actionPair = this.actions;
        switch (i) {
            case 0:
                actionPair.first.invoke();
                return Unit.INSTANCE;
            // Any nonzero id, not only 1, selects second.
            default:
                actionPair.second.invoke();
                return Unit.INSTANCE;
        }
    }
}
