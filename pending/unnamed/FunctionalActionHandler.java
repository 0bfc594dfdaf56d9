/*
 * Wraps a one-argument function by handing it to the BindableHolder constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionalActionHandler extends BindableHolder {

    public FunctionalActionHandler(final Function1 stableLambda) {
        super(stableLambda);
    }
}
