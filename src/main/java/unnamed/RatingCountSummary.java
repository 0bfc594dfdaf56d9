/*
 * Pairs an exact rating with a count; equality, hashing and text are all built from both fields.
 */
package unnamed;

public final class RatingCountSummary {
	
	public final double exactRating;
	
	public final int count;
	
	public RatingCountSummary(double exactRating, int count) {
		this.exactRating = exactRating;
		this.count = count;
	}
	
	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof RatingCountSummary)) {
			return false;
		}
		RatingCountSummary reviewSummary = (RatingCountSummary) other;
		// Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
		// consistent with Double.hashCode.
		if (Double.compare(exactRating, reviewSummary.exactRating) != 0) {
			return false;
		}
		return count == reviewSummary.count;
	}
	
	@Override
	public final int hashCode() {
		// Computes 31 times the rating's hash plus the count's hash.
		return Integer.hashCode(count) + (Double.hashCode(exactRating) * 31);
	}
	
	@Override
	public final String toString() {
		// Prints under the name ReviewSummary, for example ReviewSummary(exactRating=4.5,
		// count=12).
		return new StringBuilder("ReviewSummary(exactRating=").append(exactRating).append(", count=").append(count).append(')').toString();
	}
}
