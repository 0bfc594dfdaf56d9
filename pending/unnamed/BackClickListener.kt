package unnamed

/** Closes the Braze in-app message on screen. */
typealias BackClickListener = () -> Unit
