/*
 * Value for one minimum-rating option: the threshold, whether it is available and whether it is
 * selected. Equality, hash and text all use these three fields.
 */
package unnamed;

public final class MinimumRating {
    public final double minRating;
    public final boolean available;
    public final boolean selected;

    public MinimumRating(double d, boolean z, boolean z2) {
        this.minRating = d;
        this.available = z;
        this.selected = z2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinimumRating)) {
            return false;
        }
        MinimumRating minimumRating = (MinimumRating) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Double.hashCode.
        return Double.compare(this.minRating, minimumRating.minRating) == 0 && this.available == minimumRating.available && this.selected == minimumRating.selected;
    }

    public final int hashCode() {
        // The hash combines the rating, available and selected in 31-based steps, so all three
        // fields that equals checks feed into it.
        return Boolean.hashCode(this.selected) + HashHelpers.combineBoolean(Double.hashCode(this.minRating) * 31, 31, this.available);
    }

    public final String toString() {
        return MiscUtils2.appendBoolChar(new StringBuilder("MinimumRating(minRating=").append(this.minRating).append(", available=").append(this.available)
                .append(", selected="), this.selected, ')');
    }
}
