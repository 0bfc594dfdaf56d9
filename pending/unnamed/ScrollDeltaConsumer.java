/*
 * Returns the part of delta f that carries past bound f3 from position f2, or 0 if it does not.
 * For example, f=10, f2=95, f3=100 gives 5, and f=-10, f2=5, f3=0 gives -5.
 */
package unnamed;

public interface ScrollDeltaConsumer {
    static ScrollDeltaDefaults defaults = ScrollDeltaDefaults.INSTANCE;

    default float consume(float f, float f2, float f3) {
        defaults.getClass();
        float f4 = f2 + f;
        if ((f < 0.0f || f4 > f3) && (f >= 0.0f || f4 <= f3)) {
            float abs = Math.abs(f);
            float f5 = f4 - f3;
            return abs >= Math.abs(f5) ? f5 : f;
        }
        return 0.0f;
    }
}
