/*
 * Passes its Function1 unchanged to the BindableHolder constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BindableFunctionHolder extends BindableHolder {
    public BindableFunctionHolder(Function1 function1) {
        super(function1);
    }
}
