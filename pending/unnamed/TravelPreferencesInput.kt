package unnamed

/** The type of CreateWishlistInput.travelPreferences, which is always absent and never written, so it has no members. */
class TravelPreferencesInput
