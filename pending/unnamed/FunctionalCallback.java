/*
 * Wraps a one-argument function by handing it to the BindableHolder constructor; it adds nothing
 * else.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionalCallback
extends BindableHolder {
    public FunctionalCallback(Function1 callback) {
        super(callback);
    }
}
