package unnamed

/** A click handler that takes nothing and returns nothing. */
typealias ClickCallbackFunction = () -> Unit
