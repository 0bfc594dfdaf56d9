package unnamed

/** One field of the user's profile, carrying its value (LastName is one). */
sealed class ProfileField
