package unnamed

/** Tells the tracker's consumer to hand a new user to the analytics plugins. */
data class SetUserEvent(val user: User2)
