package unnamed

class ProductPointsOfInterestPassBy(
    val title: String?,
    val description: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Both fields may be null; two nulls count as equal.
        return other is ProductPointsOfInterestPassBy &&
            title == other.title &&
            description == other.description
    }

    override fun hashCode(): Int {
        // A null title or description adds 0, so both-null gives hash 0.
        return (title?.hashCode() ?: 0) * 31 + (description?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return StaticHelpers.concatFive("OnProductPointsOfInterestPassBy(title=", title, ", description=", description, ")").toString()
    }
}
