/*
 * Stateless singleton analytics event whose label comes from getLabel(). Any two instances compare
 * equal and all share one fixed hash code.
 */
package unnamed;

public final class ReviewScreenViewEvent extends ComposeUiUtils2 {
    /**
     * Shared instance; equals checks only the type, so a second instance would still compare equal
     * to it.
     */
    public static final ReviewScreenViewEvent instance = new ReviewScreenViewEvent();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReviewScreenViewEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1360075610;
    }

    @Override
    public final String getLabel() {
        return "vi_review_screen_view_en";
    }

    @Override
    public final String toString() {
        return "AnalyticsReviewScreenViewEn";
    }
}
