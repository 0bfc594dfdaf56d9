/*
 * A singleton analytics entry whose label is "vi_new_begin". Equality is by type alone, the hash
 * code is fixed, and toString returns the class name.
 */
package unnamed;

public final class AnalyticsNewBegin extends ComposeUiUtils2 {
    public static final AnalyticsNewBegin INSTANCE = new AnalyticsNewBegin();

    @Override // unnamed.ComposeUiUtils2
    public final String getLabel() {
        return "vi_new_begin";
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof AnalyticsNewBegin;
        }
        return true;
    }

    public final int hashCode() {
        return -1952258211;
    }

    public final String toString() {
        return "AnalyticsNewBegin";
    }
}
