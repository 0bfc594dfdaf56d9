/*
 * Two-valued result type: UNSUPPORTED has code 0 and NOT_APPLICABLE has code 1, and toString maps
 * the code to a label.
 */
package unnamed;

import runtime.FeatureFlags;

public final class UnsupportedReason implements AssessmentResult {

    public static final UnsupportedReason NOT_APPLICABLE;
    public static final UnsupportedReason UNSUPPORTED;

    public UnsupportedReason(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        // Any nonzero code takes the Not Applicable label; either label is returned only when the
        // FeatureFlags.seed() check holds, otherwise the result is null.
        if(this.code != 0) {
            return 40155 % (FeatureFlags.seed() ^ 0x8EE9E2A7) != 1055 ? null : "Not Applicable";
        }

        return 68905 % (FeatureFlags.seed() ^ 0x8EE9E2A7) != 1055 ? (String)null : "Unsupported";
    }

    static {
        UNSUPPORTED = new UnsupportedReason(0);
        NOT_APPLICABLE = new UnsupportedReason(1);
    }

    public final int code;
}
