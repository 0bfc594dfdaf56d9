/*
 * Represents an open action for a destination tag, with value equality over all four properties.
 */
package unnamed

import com.velvizo.android.common.search.AppliedFilters

public class OpenDestinationTag(
    public val title: String,
    public val tagId: String,
    public val destinationId: String,
    public val appliedFilters: AppliedFilters?,
) : OpenAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenDestinationTag) return false

        // Each comparison is chained with &&, so the first mismatching property decides the
        // result.
        var result = title == other.title
        result = result && tagId == other.tagId
        result = result && destinationId == other.destinationId
        result = result && appliedFilters == other.appliedFilters

        return result
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + tagId.hashCode()
        result = 31 * result + destinationId.hashCode()
        // A null appliedFilters contributes 0 to the hash, matching equals, where two nulls
        // compare equal.
        result = 31 * result + (appliedFilters?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OpenDestinationTag(title=$title, tagId=$tagId, destinationId=$destinationId, appliedFilters=$appliedFilters)"
    }
}
