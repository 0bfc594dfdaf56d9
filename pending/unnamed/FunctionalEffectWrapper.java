/*
 * Wraps a two-argument function by handing it to the FunctionalBase constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FunctionalEffectWrapper extends FunctionalBase {

    public FunctionalEffectWrapper(final Function2 stableLambda) {
        super(stableLambda);
    }
}
