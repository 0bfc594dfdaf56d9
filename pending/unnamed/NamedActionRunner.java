/*
 * Defers a call to callback with source.methodName and the stored argument, reading methodName
 * when invoked rather than when constructed, and returns Unit. Both switch branches make the same
 * call, so the outcome does not depend on id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NamedActionRunner implements Function0 {
    public final int id;
    public final CallbackReference callback;
    public final ActionSource source;
    public final String argument;

    public NamedActionRunner(CallbackReference callbackReference, ActionSource actionSource, String argument, int id) {
        this.id = id;
        this.callback = callbackReference;
        this.source = actionSource;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                String str = this.argument;
                String methodName = this.source.methodName;
                this.callback.invoke(methodName, str);
                return Unit.INSTANCE;
            }
            default: {
                String str2 = this.argument;
                String methodName2 = this.source.methodName;
                this.callback.invoke(methodName2, str2);
                return Unit.INSTANCE;
            }
        }
    }
}
