package unnamed

/** Called when the user taps retry. */
typealias RetryClickListener = () -> Unit
