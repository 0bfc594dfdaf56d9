/*
 * Passes the ColorSet to block for its side effects, then returns the same object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackModifier extends ValueTransformer {
    public Function1 block;

    @Override // unnamed.ValueTransformer
    public final ColorSet transform(ColorSet cs) {
        this.block.invoke(cs);
        return cs;
    }
}
