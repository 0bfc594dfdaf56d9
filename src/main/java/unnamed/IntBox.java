/*
 * A mutable int cell that starts at 0; toString prints the value and the hash code in base 16.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class IntBox {
    public int element = 0;

    @Override
    public final String toString() {
        return "IntRef(element = " + this.element + ")@" + Integer.toString(hashCode(), CharsKt.checkRadix(16));
    }
}
