/*
 * Pairs a key function with a four-argument content function. getKey returns only the key
 * function; the content function is exposed only as a public field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class KeyedItem2 implements KeyProvider2 {
    public final Function4 contentFunction;
    public final Function1 keyFunction;

    public KeyedItem2(Function1 function1, Function4 function4) {
        this.keyFunction = function1;
        this.contentFunction = function4;
    }

    @Override // unnamed.KeyProvider2
    public final Function1 getKey() {
        return this.keyFunction;
    }
}
