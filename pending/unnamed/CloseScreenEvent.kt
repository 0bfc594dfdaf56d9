package unnamed

/** Closes the search screen (its handler pops the back stack). */
data object CloseScreenEvent : OpenAction()
