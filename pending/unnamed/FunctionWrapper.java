/*
 * Passes a Function1 to BindableHolder's constructor and adds nothing else.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionWrapper extends BindableHolder {
    public FunctionWrapper(Function1 function1) {
        super(function1);
    }
}
