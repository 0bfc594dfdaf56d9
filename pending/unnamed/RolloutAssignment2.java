/*
 * Immutable rollout assignment holding four strings and a template version. Equality compares all
 * five fields, and hashCode mixes the same five, so equal objects hash alike.
 */
package unnamed;

public final class RolloutAssignment2 extends RolloutAssignmentBase {
    public final String rolloutId;
    public final String variantId;
    public final String parameterKey;
    public final String parameterValue;
    public final long templateVersion;

    public RolloutAssignment2(String str, String str2, String str3, String str4, long j) {
        this.rolloutId = str;
        this.variantId = str2;
        this.parameterKey = str3;
        this.parameterValue = str4;
        this.templateVersion = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RolloutAssignmentBase) {
            RolloutAssignment2 other = (RolloutAssignment2) obj;
            // All four strings are dereferenced here and in hashCode, so each must be non-null.
            if (this.rolloutId.equals(other.rolloutId) && this.variantId.equals(other.variantId) && this.parameterKey.equals(other.parameterKey) && this.parameterValue.equals(other.parameterValue) && this.templateVersion == other.templateVersion) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.templateVersion;
        // Each step XORs the running value with the next field's hash and multiplies by 1000003.
        // The long is folded to an int by XORing its high and low halves; for example, a
        // templateVersion of 1 folds to 1.
        return ((((((((this.rolloutId.hashCode() ^ 1000003) * 1000003) ^ this.variantId.hashCode()) * 1000003) ^ this.parameterKey.hashCode()) * 1000003) ^ this.parameterValue.hashCode()) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    @Override
    public final String toString() {
        String str = this.rolloutId;
        String str2 = this.variantId;
        String str3 = this.parameterKey;
        String str4 = this.parameterValue;
        long j = this.templateVersion;
        // The output looks like RolloutAssignment{rolloutId=a, variantId=b, parameterKey=k,
        // parameterValue=v, templateVersion=3}.
        StringBuilder e = new StringBuilder("RolloutAssignment{rolloutId=");
        e.append(str);
        e.append(", variantId=");
        e.append(str2);
        e.append(", parameterKey=");
        e.append(str3);
        e.append(", parameterValue=");
        e.append(str4);
        e.append(", templateVersion=");
        e.append(j);
        e.append("}");
        return e.toString();
    }
}
