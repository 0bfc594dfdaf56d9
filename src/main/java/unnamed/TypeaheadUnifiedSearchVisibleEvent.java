/*
 * A singleton analytics event with a fixed label. Any instance of this class compares equal to any
 * other and hashes to the same constant, so equality checks cannot tell instances apart.
 */
package unnamed;

public final class TypeaheadUnifiedSearchVisibleEvent extends ComposeUiUtils2 {
    public static final TypeaheadUnifiedSearchVisibleEvent INSTANCE = new TypeaheadUnifiedSearchVisibleEvent();

    @Override
    public final boolean equals(Object arg2) {
        if (this == arg2) {
            return true;
        }
        if (!(arg2 instanceof TypeaheadUnifiedSearchVisibleEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash, consistent with equals treating every instance as equal.
        return 0x20E240AB;
    }

    @Override
    public final String getLabel() {
        return "vi_typeahead_unified_search_visible";
    }

    /**
     * toString differs from getLabel, so never use it as the event name.
     */
    @Override
    public final String toString() {
        return "AnalyticsTypeaheadUnifiedSearchVisible";
    }
}
