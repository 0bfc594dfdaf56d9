package unnamed

import com.apollographql.apollo.api.Optional
// The four fields this class leaves absent print as Optional.Absent, which toString names NoOpSerializer.
import com.apollographql.apollo.api.Optional.Absent as NoOpSerializer

class WishlistModification(
    val name: Optional<*>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Only name decides equality. Each Optional.Absent comparison checks the same object
        // against itself, so it is always true.
        return other is WishlistModification && name == other.name &&
            Optional.Absent == Optional.Absent && Optional.Absent == Optional.Absent
            && Optional.Absent == Optional.Absent && Optional.Absent == Optional.Absent
    }

    override fun hashCode(): Int {
        // The four Optional.Absent terms add the same amount for every instance, so only name
        // changes the hash.
        var result = name.hashCode()
        result = 31 * result + Optional.Absent.hashCode()
        result = 31 * result + Optional.Absent.hashCode()
        result = 31 * result + Optional.Absent.hashCode()
        result = 31 * result + Optional.Absent.hashCode()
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
