/*
 * Lower bound paired with whether the bound value itself counts, compared and hashed by both
 * fields.
 */
package unnamed;

public final class MinValidBound {
    public final boolean inclusive;
    public final int value;
    
    public MinValidBound(final boolean inclusive, final int value) {
        this.inclusive = inclusive;
        this.value = value;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MinValidBound)) {
            return false;
        }
        final MinValidBound minValidBound = (MinValidBound)o;
        return this.inclusive == minValidBound.inclusive && this.value == minValidBound.value;
    }
    
    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, 5) hashes to 5 + 1231
        // × 31 = 38166.
        return Integer.hashCode(this.value) + Boolean.hashCode(this.inclusive) * 31;
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("MinValid(inclusive=");
        sb.append(this.inclusive);
        sb.append(", value=");
        return StringHelpers.appendWithSuffix(sb, this.value, ')');
    }
}
