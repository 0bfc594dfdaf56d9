/*
 * Deferred call that captures a host, an action, inherit options, a long value and a font key when
 * it is built. When invoked, it passes the action, options, long and font key, in that order, to
 * the host's perform method and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeWithArgs implements Function0 {

    public final ActionHost host;
    public final Function0 action;
    public final InheritOptions options;
    public final FontKey fontKey;
    public final long parameterValue;

    public InvokeWithArgs(ActionHost actionHost, Function0 function0, InheritOptions inheritOptions, long j, FontKey fontKey) {
        this.host = actionHost;
        this.action = function0;
        this.options = inheritOptions;
        this.parameterValue = j;
        this.fontKey = fontKey;
    }

    @Override
    public final Object invoke() {
        ActionHost actionHost = this.host;
        Function0 function0 = this.action;
        InheritOptions inheritOptions = this.options;
        long j = this.parameterValue;
        FontKey fontKey = this.fontKey;
        actionHost.perform(function0, inheritOptions, j, fontKey);
        return Unit.INSTANCE;
    }
}
