/*
 * Holds a type name and its filter attributes, and two values are equal only when both fields
 * match. hashCode is __typename.hashCode() * 31 plus the attributes' hash, and toString labels the
 * value Filters.
 */
package unnamed

class SearchFilters(val __typename: String, val searchFiltersAttributes: SearchFiltersAttributes) {
    public final override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is SearchFilters) return false;
        if (__typename != other.__typename) return false;
        if (searchFiltersAttributes != other.searchFiltersAttributes) return false;
        return true;
    }

    public final override fun hashCode(): Int {
        return __typename.hashCode() * 31 + searchFiltersAttributes.hashCode();
    }

    public final override fun toString(): String {
        return "Filters(__typename=" + __typename + ", searchFiltersAttributes=" + searchFiltersAttributes + ")";
    }
}
