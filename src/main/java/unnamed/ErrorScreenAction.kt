package unnamed

/** The product details screen's state: loaded with its data, offline, or failed with a retry. */
abstract class ErrorScreenAction
