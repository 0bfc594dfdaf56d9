/*
 * Single key named "pdp_cancellation_policy". Equality depends on type alone, so any two instances
 * are equal and share one fixed hash code.
 */
package unnamed;

public final class CancellationPolicyKey extends TypedKeyBase {
    public static final CancellationPolicyKey instance = new CancellationPolicyKey("pdp_cancellation_policy");

    public CancellationPolicyKey(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CancellationPolicyKey);
    }

    @Override
    public final int hashCode() {
        return 1717138866;
    }

    @Override
    public final String toString() {
        return "CancellationPolicy";
    }
}
