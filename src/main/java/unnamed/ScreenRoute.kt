package unnamed

/** A navigation request to another screen, handed from a view model to its fragment. */
sealed class ScreenRoute
