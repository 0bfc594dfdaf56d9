package unnamed

class WishlistModification(
    val name: AccessToken2
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only name decides equality. Each NoOpSerializer comparison checks the same object
        // against itself, so it is always true.
        return other is WishlistModification && name == other.name &&
            NoOpSerializer == NoOpSerializer && NoOpSerializer == NoOpSerializer
            && NoOpSerializer == NoOpSerializer && NoOpSerializer == NoOpSerializer
    }

    override fun hashCode(): Int {
        // The four NoOpSerializer terms add the same amount for every instance, so only name
        // changes the hash.
        var result = name.hashCode()
        result = 31 * result + NoOpSerializer.hashCode()
        result = 31 * result + NoOpSerializer.hashCode()
        result = 31 * result + NoOpSerializer.hashCode()
        result = 31 * result + NoOpSerializer.hashCode()
        return result
    }

    override fun toString(): String {
        return "WishlistModification(" +
            "name=$name" +
            ", wishlistTripDates=${NoOpSerializer}" +
            ", travelPreferences=${NoOpSerializer}" +
            ", isPublic=${NoOpSerializer}" +
            ", description=${NoOpSerializer}" +
            ")"
    }
}
