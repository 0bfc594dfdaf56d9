package unnamed

/** Asks the reviews screen to close; ReviewEventHandler navigates up. */
data object ReviewsClose : ReviewAction()
