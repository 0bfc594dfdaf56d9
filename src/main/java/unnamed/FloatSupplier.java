/*
 * Returns its stored float boxed as a Float on every invoke, whatever value lambdaId holds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatSupplier implements Function0 {
    public final int lambdaId;
    public final float value;

    public FloatSupplier(float f, int i) {
        this.lambdaId = i;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        int i = this.lambdaId;
        return Float.valueOf(this.value);
    }
}
