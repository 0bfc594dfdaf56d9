package unnamed

/**
 * Common base of the actions the contact screen hands on (opening a url).
 */
abstract class OpenEmailAction
