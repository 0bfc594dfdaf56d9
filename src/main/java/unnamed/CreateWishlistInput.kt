/*
 * Holds the input for creating a wishlist: a name, an item list, and four optional fields. equals,
 * hashCode and toString are written out by hand over all six properties in a fixed order.
 */
package unnamed

import com.apollographql.apollo.api.Optional

class CreateWishlistInput(
	val wishlistItems: ArrayList<CreateWishlistItemInput?>,
	val name: String
) {
	/**
	 * These four fields always return Optional.Absent, so only name and wishlistItems can differ
	 * between instances. Equality, hashing and toString still include them.
	 */
	val wishlistTripDates: Optional<WishlistTripDatesInput>
		get() = Optional.Absent

	val travelPreferences: Optional<TravelPreferencesInput>
		get() = Optional.Absent

	val isPublic: Optional<Boolean>
		get() = Optional.Absent

	val description: Optional<String>
		get() = Optional.Absent

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CreateWishlistInput) return false
		return name == other.name &&
			wishlistItems == other.wishlistItems &&
			wishlistTripDates == other.wishlistTripDates &&
			travelPreferences == other.travelPreferences &&
			isPublic == other.isPublic &&
			description == other.description
	}

	/**
	 * The hash starts from name and folds in each later property as 31 * result + its hash, in the
	 * same order that equals compares them, so equal inputs hash alike.
	 */
	override fun hashCode(): Int {
		var result = name.hashCode()
		result = 31 * result + wishlistItems.hashCode()
		result = 31 * result + wishlistTripDates.hashCode()
		result = 31 * result + travelPreferences.hashCode()
		result = 31 * result + isPublic.hashCode()
		result = 31 * result + description.hashCode()
		return result
	}

	override fun toString(): String {
		return "CreateWishlistInput(name=" + name + ", wishlistItems=" + wishlistItems +
			", wishlistTripDates=" + wishlistTripDates + ", travelPreferences=" + travelPreferences +
			", isPublic=" + isPublic + ", description=" + description + ")"
	}
}
