/*
 * Hands out consecutive integers from one Ref.IntRef, so instances built on the same ref draw from
 * a single sequence without repeats. kind is stored, but every branch of invoke runs identical
 * steps, so it never changes the result. The returned int is boxed to Object, since Function0
 * returns Object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

// Every variant post-increments the shared counter and returns its previous value.
public final class IntRefCounter implements Function0 {
    /**
     * Any value, including an out-of-range one, reaches the default branch, which behaves like
     * every other branch.
     */
    public final int kind;
    /**
     * Shared by reference, so an invoke through any holder advances the same counter; for example,
     * element 3 returns 3 and leaves 4.
     */
    public final Ref.IntRef $index;

    public IntRefCounter(Ref.IntRef intRef, int i) {
        this.kind = i;
        this.$index = intRef;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = this.$index.element;
                Ref.IntRef intRef = this.$index;
                // At Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE, following Java int
                // arithmetic.
                intRef.element = i + 1;
                // The pre-increment value is returned, so a ref starting at 0 yields 0, 1, 2 on
                // successive calls.
                return i;
            case 1:
                int i2 = this.$index.element;
                Ref.IntRef intRef2 = this.$index;
                intRef2.element = i2 + 1;
                return i2;
            case 2:
                int i3 = this.$index.element;
                Ref.IntRef intRef3 = this.$index;
                intRef3.element = i3 + 1;
                return i3;
            case 3:
                int i4 = this.$index.element;
                Ref.IntRef intRef4 = this.$index;
                intRef4.element = i4 + 1;
                return i4;
            case 4:
                int i5 = this.$index.element;
                Ref.IntRef intRef5 = this.$index;
                intRef5.element = i5 + 1;
                return i5;
            case 5:
                int i6 = this.$index.element;
                Ref.IntRef intRef6 = this.$index;
                intRef6.element = i6 + 1;
                return i6;
            case 6:
                int i7 = this.$index.element;
                Ref.IntRef intRef7 = this.$index;
                intRef7.element = i7 + 1;
                return i7;
            default:
                int i8 = this.$index.element;
                Ref.IntRef intRef8 = this.$index;
                intRef8.element = i8 + 1;
                return i8;
        }
    }
}
