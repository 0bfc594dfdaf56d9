/*
 * Holds one review flag as a value object. Equality and hash code use only that boolean, so two
 * instances with the same flag are equal. toString writes the "Review(hasSubmittedReview=" prefix,
 * and MiscUtils2.appendBoolChar adds the value and a closing ')'.
 */
package unnamed;

public final class ReviewState3 {

    public final boolean hasSubmittedReview;

    public ReviewState3(boolean hasSubmittedReview) {
        this.hasSubmittedReview = hasSubmittedReview;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewState3)) {
            return false;
        }
        return this.hasSubmittedReview == ((ReviewState3) obj).hasSubmittedReview;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.hasSubmittedReview);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Review(hasSubmittedReview=");
        return MiscUtils2.appendBoolChar(sb, this.hasSubmittedReview, ')');
    }
}
