/*
 * A singleton built with the ARROW_DOWN_FILLED icon and 1. Equality is by type alone, the hash
 * code is fixed, and toString returns the class name.
 */
package unnamed;

import com.velvizo.android.icons.Icon;

public final class ReadyForDownload extends SqlQueryBase {
    public static final ReadyForDownload INSTANCE = new ReadyForDownload(Icon.ARROW_DOWN_FILLED, 1);

    public ReadyForDownload(Object obj, int i) {
        super(obj, i);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ReadyForDownload;
        }
        return true;
    }

    public final int hashCode() {
        return 1495598931;
    }

    public final String toString() {
        return "ReadyForDownload";
    }
}
