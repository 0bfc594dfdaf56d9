/*
 * Singleton whose text depends on a selector recomputed from FeatureFlags.current() on each call.
 */
package unnamed;

import runtime.FeatureFlags;

public final class UnconstrainedValue extends ResultSummary {
    public static final UnconstrainedValue INSTANCE = new UnconstrainedValue();

    @Override
    public final String toString() {
        // With a positive dividend the remainder is never negative. When the XOR exceeds 28655 in
        // magnitude, the selector is 28655 itself and the fallback path is taken. A zero XOR
        // throws ArithmeticException.
        int selector = 28655 % (FeatureFlags.current() ^ 0x8ee9e2a7);
        if (selector != 1) {
            if (selector != 1055) {
                return fallbackDescription(selector);
            }
            return describe();
        }
        return "unconstrained";
    }

    @Override
    public final String describe() {
        int selector = 47151 % (FeatureFlags.current() ^ 0x8ee9e2a7);
        if (selector != 1) {
            if (selector != 1055) {
                return fallbackDescription(selector);
            }
            return describe();
        }
        return "unconstrained";
    }
}
