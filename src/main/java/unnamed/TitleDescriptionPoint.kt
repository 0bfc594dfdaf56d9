/*
 * Departure description item with an optional title resource, an optional description resource and
 * an optional plain description; all three may be null and take part in equality.
 */
package unnamed

public class TitleDescriptionPoint(
    public val titleResId: Int?,
    public val descriptionResId: Int?,
    public val description: String?
) : DepartureDescriptionItem() {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleDescriptionPoint) return false

        if (titleResId != other.titleResId) return false
        if (descriptionResId != other.descriptionResId) return false
        if (description != other.description) return false

        return true
    }

    public override fun hashCode(): Int {
        // Each null field counts as 0, so an item with all three fields null hashes to 0.
        var result = titleResId?.hashCode() ?: 0
        result = 31 * result + (descriptionResId?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        // The text starts with "Point" rather than the class name, so log output shows it under
        // that name.
        return "Point(titleResId=$titleResId, descriptionResId=$descriptionResId, description=$description)"
    }
}
