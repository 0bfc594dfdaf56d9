/*
 * Immutable value whose equality, hash code and text form depend only on hasSubmittedReview.
 */
package unnamed;

/**
 * Review state.
 */
public final class ReviewState4 {

    public final boolean hasSubmittedReview;

    public ReviewState4(boolean hasSubmittedReview) {
        this.hasSubmittedReview = hasSubmittedReview;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReviewState4)) {
            return false;
        }
        ReviewState4 reviewState4 = (ReviewState4) o;
        return this.hasSubmittedReview == reviewState4.hasSubmittedReview;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so equal instances share a
        // hash.
        return Boolean.hashCode(this.hasSubmittedReview);
    }

    @Override
    public final String toString() {
        // The text starts with "Review(hasSubmittedReview=" and passes the flag and ')' to
        // appendBoolChar.
        return MiscUtils2.appendBoolChar(new StringBuilder("Review(hasSubmittedReview="), this.hasSubmittedReview, ')');
    }
}
