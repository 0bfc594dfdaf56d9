/*
 * A single downloading state with a fixed icon, where every instance counts as equal.
 */
package unnamed;

import com.velvizo.android.icons.Icon;

public final class DownloadingStatus extends SqlQueryBase {
    public static final DownloadingStatus DOWNLOADING = new DownloadingStatus(Icon.ARROW_DOWN_FILLED, 1);

    public DownloadingStatus(Object presentationData, int variant) {
        super(presentationData, variant);
    }

    /**
     * Any DownloadingStatus equals any other regardless of presentationData or variant, and
     * hashCode returns one constant to match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadingStatus)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2141423947;
    }

    @Override
    public final String toString() {
        return "Downloading";
    }
}
